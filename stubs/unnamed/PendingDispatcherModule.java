// Stand-in for the mediation SDK's pending dispatcher singleton.
package unnamed;

public final class PendingDispatcherModule {
    private static PendingDispatcher dispatcher;

    public static synchronized PendingDispatcher pendingDispatcher() {
        if (dispatcher == null) {
            dispatcher = new PendingDispatcher();
        }
        return dispatcher;
    }
}
