// Stand-in for EmojiCompat's FontRequestMetadataLoader: loads the emoji font on its executor
// (DeferredAction kind 13 does the load).
package unnamed;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

public class FontRequestState implements MetadataLoader {
    public final Context context;
    public final Object lock = new Object();
    public ThreadPoolExecutor executor;
    public LoadFailureCallback callback;

    public FontRequestState(Context context) {
        this.context = context;
    }

    @Override
    public void load(LoadFailureCallback callback) {
        synchronized (this.lock) {
            this.callback = callback;
        }
        this.executor.execute(new DeferredAction(this, 13));
    }

    // No font provider serves this machine, so the fetch reports provider-not-found (1).
    public FontInfo fetchFont() {
        return new FontInfo(null, 1);
    }

    public void cleanUp() {
        synchronized (this.lock) {
            this.callback = null;
            if (this.executor != null) {
                this.executor.shutdown();
            }
            this.executor = null;
        }
    }
}
