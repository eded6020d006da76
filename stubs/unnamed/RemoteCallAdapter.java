// Stand-in for Play services' remote call lambda (kind 29: the AppSet id call of the client).
package unnamed;

public final class RemoteCallAdapter {
    public final AppSetClient client;
    public final int kind;

    public RemoteCallAdapter(AppSetClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }
}
