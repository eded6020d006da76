// Stand-in for media3's TrackOutput (a type MultiplexedCallback only passes along).
package unnamed;

public interface TrackOutput {
}
