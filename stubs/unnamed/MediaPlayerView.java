// Stand-in for the video view that MediaPreparedForwarder serves (an ad SDK's player view): it keeps the prepared player, and is ready once the posted step ran.
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public class MediaPlayerView extends View {
    public MediaPlayer player;
    public boolean ready;
    public MediaPlayer.OnPreparedListener preparedListener;

    public MediaPlayerView(Context context) {
        super(context);
    }

    // The listener hears of the prepared player through a forwarder that also readies this view.
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = new MediaPreparedForwarder(this, listener);
    }

    public static void applyPreparedPlayer(MediaPlayerView view, MediaPlayer player) {
        view.player = player;
    }
}
