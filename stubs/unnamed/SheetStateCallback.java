// Stand-in for Material's BottomSheetBehavior.BottomSheetCallback: told of each sheet state change.
package unnamed;

import android.view.View;

public abstract class SheetStateCallback {
    public abstract void onStateChanged(View bottomSheet, int newState);

    public void onViewCaptured(View bottomSheet) {
    }
}
