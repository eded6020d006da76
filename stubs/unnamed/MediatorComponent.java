// Stand-in for the mediation SDK's Mediator component (registered once the app key is valid): its adapter initialisation tracker.
package unnamed;

public final class MediatorComponent {
    private final InitializationTracker tracker = new InitializationTracker();

    public InitializationTracker initializationTracker() {
        return tracker;
    }
}
