// Stand-in for Play services measurement's client request: which client kind asks.
package unnamed;

public final class ClientRequest {
    public final ClientKind kind;

    public ClientRequest(ClientKind kind) {
        this.kind = kind;
    }

    public static ClientRequest forClient(ClientKind kind) {
        return new ClientRequest(kind);
    }
}
