/*
 * Sheet state callback that cancels the NavigationDismissState when the sheet reaches state 5.
 */
package unnamed;

import android.view.View;

public final class SheetDragCallback extends SheetStateCallback {
    public final NavigationDismissState sheet;

    public SheetDragCallback(NavigationDismissState sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Every other state is ignored, as is view capture.
        if (newState == 5) {
            this.sheet.cancel();
        }
    }

    @Override
    public final void onViewCaptured(View bottomSheet) {
    }
}
