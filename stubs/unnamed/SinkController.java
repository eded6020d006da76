// Stand-in for androidx.emoji2's EmojiCompat: state 0 is loading, 1 loaded, 2 failed; the listeners
// waiting in pending hear the outcome on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SinkController {
    public interface InitListener {
        void onInitialized();

        void onFailed(Throwable error);
    }

    public final Object lock = new ReentrantReadWriteLock();
    public final List<InitListener> pending = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object options;
    public final Object listener;
    public volatile int state;

    public SinkController(Object options, Object listener) {
        this.options = options;
        this.listener = listener;
    }

    // Loads the emoji metadata; the loader answers through SinkCallback.
    public void load(MetadataLoader loader) {
        loader.load(new SinkCallback(new SinkHolder(this)));
    }

    public void onFailure(Throwable error) {
        ArrayList<InitListener> listeners = new ArrayList<>();
        ReadWriteLock readWriteLock = (ReadWriteLock) lock;
        readWriteLock.writeLock().lock();
        try {
            state = 2;
            listeners.addAll(pending);
            pending.clear();
        } finally {
            readWriteLock.writeLock().unlock();
        }
        handler.post(new TextZoomRunnable(listeners, state, error));
    }
}
