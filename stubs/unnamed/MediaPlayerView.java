// Stand-in for the video view that MediaPreparedForwarder serves (an ad SDK's player view): it keeps the prepared player, and is ready once the posted step ran.
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

public class MediaPlayerView extends View {
    public MediaPlayer player;
    public boolean ready;

    public MediaPlayerView(Context context) {
        super(context);
    }

    public static void applyPreparedPlayer(MediaPlayerView view, MediaPlayer player) {
        view.player = player;
    }
}
