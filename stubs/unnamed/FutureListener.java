// Stand-in for a listener on a finished future (kind 0): a failure is logged, not thrown.
package unnamed;

import android.util.Log;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Future;

public final class FutureListener implements Runnable {
    public final Future future;
    public final int kind;

    public FutureListener(Future future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Futures.getDone(future);
        } catch (Exception e) {
            Log.w("FutureListener", "Scheduled task failed", e);
        }
    }
}
