// Stand-in for Material's SideSheetBehavior.StateSettlingTracker: posts the settle step on the
// sheet's view until the drag helper stops settling.
package unnamed;

import android.view.View;

public class SettleTask {
    public boolean posted;
    public Object behavior;
    public int targetState;
    public View view;

    public void continueSettling(int state) {
        this.targetState = state;
        if (!this.posted) {
            this.view.postOnAnimation(new DeferredAction(this, 19));
            this.posted = true;
        }
    }
}
