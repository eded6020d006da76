/*
 * A pending scroll request for a RecyclerView. applyTo first checks for a jump position, which
 * wins and is used once. Otherwise, if the request changed, it checks the duration and starts a
 * smooth scroll by dx and dy. A call that finds nothing changed resets the counter of consecutive
 * updates.
 */
package unnamed;

import android.util.Log;
import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {
    public int jumpToPosition;
    public int dx;
    public BaseInterpolator interpolator;
    public int duration;
    public int dy;
    public boolean changed;
    public int consecutiveUpdates;

    public final void applyTo(RecyclerView recyclerView) {
        int i = this.jumpToPosition;
        // -1 means no jump. It is reset before the call, so each jump runs once, and any pending
        // scroll change is dropped.
        if (i >= 0) {
            this.jumpToPosition = -1;
            recyclerView.M(i);
            this.changed = false;
        } else if (this.changed) {
            // Both checks reject a duration below 1. The first only gives a more specific message
            // when an interpolator is set. On either failure no scroll starts and changed stays
            // true.
            if ((this.interpolator != null) && this.duration < 1) {
                Checks.failState("If you provide an interpolator, you must set a positive duration");
                return;
            }
            int scrollDuration = this.duration;
            if (scrollDuration < 1) {
                Checks.failState("Scroll duration must be a positive number");
                return;
            }
            recyclerView.m0.c(this.dx, this.dy, scrollDuration, this.interpolator);
            // Counts back-to-back calls that each carried a change. The eleventh one in a row logs
            // an error. The counter resets only when a call finds nothing changed, not after a
            // jump.
            int updates = this.consecutiveUpdates + 1;
            this.consecutiveUpdates = updates;
            if (updates > 10) {
                Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
            }
            this.changed = false;
        } else {
            this.consecutiveUpdates = 0;
        }
    }
}
