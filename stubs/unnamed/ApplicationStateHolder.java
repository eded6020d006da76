// Stand-in for the mediation SDK's static app-state holders: the activity state and its tracker.
package unnamed;

public final class ApplicationStateHolder {
    public static l31 state;
    public static AppForegroundTracker tracker;
}
