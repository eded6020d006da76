// Stand-in for the mediation SDK's app events over its event streams.
package unnamed;

public final class AppEvents {
    public final EventStreams streams;

    public AppEvents(EventStreams streams) {
        this.streams = streams;
    }
}
