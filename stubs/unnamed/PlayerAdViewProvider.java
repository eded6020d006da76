// Stand-in for media3's AdViewProvider over a player view.
package unnamed;

public final class PlayerAdViewProvider {
    public final androidx.media3.ui.l playerView;

    public PlayerAdViewProvider(androidx.media3.ui.l playerView) {
        this.playerView = playerView;
    }

    public android.view.ViewGroup getAdViewGroup() {
        return playerView;
    }
}
