// Stand-in for androidx.emoji2's EmojiCompat.ListenerDispatcher: tells each waiting listener that
// loading succeeded (state 1) or failed with error.
package unnamed;

import java.util.ArrayList;

public final class TextZoomRunnable implements Runnable {
    public final ArrayList listeners;
    public final int state;
    public final Throwable error;

    public TextZoomRunnable(ArrayList listeners, int state, Throwable error) {
        this.listeners = listeners;
        this.state = state;
        this.error = error;
    }

    @Override
    public void run() {
        for (Object listener : listeners) {
            if (state == 1) {
                ((SinkController.InitListener) listener).onInitialized();
            } else {
                ((SinkController.InitListener) listener).onFailed(error);
            }
        }
    }
}
