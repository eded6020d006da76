// Stand-in for the mediation SDK's event tracker: counts the tracking signals it hears.
package unnamed;

public final class EventTracker {
    public final Object appEvents;
    public int tracked;

    public EventTracker(AppEvents appEvents) {
        this.appEvents = appEvents;
    }
}
