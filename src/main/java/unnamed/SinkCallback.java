/*
 * Receives the outcome of a load for a SinkHolder. A failure goes to the controller. On success
 * the callback stores the scope, builds a SinkWriter, and flushes the controller's pending entries
 * to its handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class SinkCallback extends LoadFailureCallback {
    public final SinkHolder holder;

    public SinkCallback(SinkHolder holder) {
        this.holder = holder;
    }

    @Override // unnamed.LoadFailureCallback
    public final void onFailed(Throwable th) {
        this.holder.controller.onFailure(th);
    }

    @Override // unnamed.LoadFailureCallback
    public final void onLoaded(ExecutionScope scope) {
        SinkHolder sinkHolder = this.holder;
        sinkHolder.scope = scope;
        // Picks the API 34 helper on Android 14 and later, and the compat default otherwise.
        sinkHolder.writer = new SinkWriter(sinkHolder.scope, sinkHolder.controller.options, sinkHolder.controller.listener, Build.VERSION.SDK_INT >= 34 ? Api34Helper.create() : CompatHelpers.createDefault());
        SinkController controller = sinkHolder.controller;
        ArrayList arrayList = new ArrayList();
        ReadWriteLock readWriteLock = (ReadWriteLock) controller.lock;
        // The state change and the draining of pending happen under the write lock as one step;
        // the copy is posted only after the lock is released.
        readWriteLock.writeLock().lock();
        try {
            controller.state = 1;
            arrayList.addAll(controller.pending);
            controller.pending.clear();
        } finally {
            readWriteLock.writeLock().unlock();
        }
        controller.handler.post(new TextZoomRunnable(arrayList, controller.state, null));
    }
}
