// Stand-in for the mediation SDK's session state: the current session, its activities and event store, and the session handler.
package unnamed;

public final class SessionProvider {
    private static SessionHandler handler;
    public Object session = new Session(1);
    public final Object activities = new ItemList();
    public final Object eventStore;

    public SessionProvider(SessionHandler handler) {
        this.eventStore = new SessionEventStore((EventSubject) handler.events);
    }

    public static synchronized SessionHandler sessionHandler() {
        if (handler == null) {
            if (ApplicationStateHolder.state == null) {
                ApplicationStateHolder.state = new l31(2);
            }
            handler = new SessionHandler(ApplicationStateHolder.state);
        }
        return handler;
    }
}
