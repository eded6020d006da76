// Stand-in for the mediation SDK's app foreground tracker: counts the app's resumed activities.
package unnamed;

public final class AppForegroundTracker {
    public final Object state;
    public int resumed;

    public AppForegroundTracker(l31 state) {
        this.state = state;
    }

    public boolean isForeground() {
        return resumed > 0;
    }
}
