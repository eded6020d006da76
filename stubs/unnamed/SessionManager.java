// Stand-in for the mediation SDK's session manager: initialized while a session end must not be recorded.
package unnamed;

public final class SessionManager {
    public final Object payload;
    public boolean initialized;

    public SessionManager(Object payload) {
        this.payload = payload;
    }
}
