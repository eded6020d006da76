// Stand-in for the mediation SDK's mediation state: actions that run once it is ready (it is, after start-up).
package unnamed;

public final class MediationState {
    public final Object readyActions = new PendingActions(true);
}
