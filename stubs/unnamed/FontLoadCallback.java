// Stand-in for EmojiCompat's background-loader callback: hands the outcome on, then shuts its executor down.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public class FontLoadCallback extends LoadFailureCallback {
    public final LoadFailureCallback callback;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(LoadFailureCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(ExecutionScope metadata) {
        try {
            this.callback.onLoaded(metadata);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            this.callback.onFailed(error);
        } finally {
            this.executor.shutdown();
        }
    }
}
