// Stand-in for the mediation SDK's event streams singleton.
package unnamed;

public final class EventStreamsModule {
    public static EventStreams eventStreams;
}
