// Stand-in for media3-ui's TimeBar.OnScrubListener, which the player controls' listener also is; no scrub callback is called here.
package unnamed;

public interface PlayerUiListener {
}
