/*
 * Collects vendor entries from several contributors into one JSONObject and passes {"vendors":
 * ...} to the callback at most once. collect runs a contributor's writer under the object's lock
 * and then decrements pending. finish marks that the caller is done and delivers at once if
 * nothing is pending; otherwise it posts a DeferredAction to the main thread after 8000 ms.
 * Callers must raise pending before each contributor starts, because collect only decrements it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class VendorCollector implements Deliverable {
    public final Function1 callback;
    public final JSONObject vendors;
    public final AtomicInteger pending;
    public final AtomicBoolean delivered;
    /**
     * volatile so that collect, which can run on another thread, sees that finish was called.
     */
    public volatile boolean finishRequested;

    public VendorCollector(Function1 callback) {
        this.callback = callback;
        this.vendors = new JSONObject();
        this.pending = new AtomicInteger(0);
        this.delivered = new AtomicBoolean(false);
    }

    public final void finish() {
        this.finishRequested = true;
        if (this.pending.get() == 0) {
            deliver();
        } else {
            // Delivery can still happen earlier, if the last collect call brings pending to zero.
            new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(this, 1), 8000L);
        }
    }

    @Override
    public final void deliver() {
        try {
            JSONObject put;
            // The compare-and-set lets only the first caller through, whether that is finish, the
            // last collect, or the delayed action.
            if (!this.delivered.compareAndSet(false, true)) {
                return;
            }
            synchronized (this.vendors) {
                // Built under the same lock that writers use, so a writer cannot change vendors
                // while it is being wrapped.
                put = new JSONObject().put("vendors", this.vendors);
            }
            this.callback.invoke(put);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void collect(Function1 background) {
        synchronized (this.vendors) {
            try {
                // A writer that throws is ignored, so a failing contributor still counts as
                // finished and cannot block delivery.
                background.invoke(this.vendors);
            } catch (Throwable unused) {
            }
        }
        // Delivers only when this was the last contributor and finish has already been called. For
        // example, with two pending and finish already called, the first collect leaves 1 and the
        // second reaches 0 and delivers.
        if (this.pending.decrementAndGet() == 0 && this.finishRequested) {
            deliver();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
