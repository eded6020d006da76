// Stand-in for the mediation SDK's session handler: the app state it follows and the session events stream.
package unnamed;

public final class SessionHandler {
    public final Object state;
    public final Object events = new EventSubject();

    public SessionHandler(l31 state) {
        this.state = state;
    }
}
