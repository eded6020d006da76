// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes its future.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public class CallbackCompleter {
    public final SettableFuture<Object> future = SettableFuture.create();

    /**
     * Returns nothing, unlike androidx's Completer.set, which reports whether the value was taken.
     */
    public void complete(Object value) {
        this.future.set(value);
    }

    public void fail(Throwable error) {
        this.future.setException(error);
    }
}
