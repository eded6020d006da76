// Stand-in for the mediation SDK's app events singleton.
package unnamed;

public final class AppEventsModule {
    public static AppEvents appEvents;
}
