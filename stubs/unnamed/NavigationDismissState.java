// Stand-in for Material's BottomSheetDialog as its edge-to-edge insets listener sees it.
package unnamed;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class NavigationDismissState {
    public BottomSheetBehavior behavior;
    public View container;
    public InsetsCallback insetsCallback;
    public Window window;

    public boolean cancelable = true;
    public boolean canceled;

    // Dialog.cancel: the sheet goes away as canceled.
    public void cancel() {
        this.canceled = true;
        if (this.container != null) {
            this.container.setVisibility(View.GONE);
        }
    }

    public Window getWindow() {
        return this.window;
    }
}
