// Stand-in for Play services' connected client: its service proxy.
package unnamed;

public interface RemoteClient {
    Object getService();
}
