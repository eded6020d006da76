// Stand-in for Play services TrustedTime's callback binder: the reply variant and the handler the
// reply goes to.
package unnamed;

import android.os.Binder;

public class TrustedTimeCallback extends Binder {
    public final int variant;
    public final TaskCompletionSource handler;

    public TrustedTimeCallback(int variant, TaskCompletionSource handler) {
        this.variant = variant;
        this.handler = handler;
    }
}
