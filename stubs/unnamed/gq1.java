// Stand-in for media3's TrackOutput under its shipped short name (a type MultiplexedCallback only passes along).
package unnamed;

public interface gq1 {
}
