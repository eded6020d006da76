// Stand-in for the mediation SDK's session repository: its listeners.
package unnamed;

public final class SessionRepository {
    public static final Object companion = new Object();
    public final PersistenceStore store;
    public final Object registry = new ListenerRegistry();

    public SessionRepository(PersistenceStore store) {
        this.store = store;
    }
}
