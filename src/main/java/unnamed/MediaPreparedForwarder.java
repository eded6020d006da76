/*
 * Wraps a MediaPlayer prepared callback. The client's listener runs first, if one was given. The
 * view then applies the prepared player, and an IndexedTask is posted to the view, so that
 * follow-up work runs only after this callback returns.
 */
package unnamed;

import android.media.MediaPlayer;

public final class MediaPreparedForwarder implements MediaPlayer.OnPreparedListener {
    public final MediaPlayerView view;
    public final MediaPlayer.OnPreparedListener listener;

    public MediaPreparedForwarder(MediaPlayerView playerView, MediaPlayer.OnPreparedListener onPreparedListener) {
        this.view = playerView;
        this.listener = onPreparedListener;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        MediaPlayer.OnPreparedListener onPreparedListener = this.listener;
        // The client's listener is optional, and a null one is skipped without affecting the
        // view's own setup.
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(mp);
        }
        MediaPlayerView playerView = this.view;
        MediaPlayerView.applyPreparedPlayer(playerView, mp);
        playerView.post(new IndexedTask(this, 16, mp));
    }
}
