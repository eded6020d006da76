// Stand-in for WorkManager's worker-result future holder: whether the work asks to be rescheduled.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public class FutureHolder {
    public final ListenableFuture<Boolean> future;

    public FutureHolder(ListenableFuture<Boolean> future) {
        this.future = future;
    }
}
