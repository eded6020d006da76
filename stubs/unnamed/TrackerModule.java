// Stand-in for the mediation SDK's event tracker singleton.
package unnamed;

public final class TrackerModule {
    public static EventTracker eventTracker;
}
