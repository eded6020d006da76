// Stand-in for Play services' cloud-messaging Rpc class marker (read before the reply is checked).
package unnamed;

public final class RpcClient {
    public static int marker;
}
