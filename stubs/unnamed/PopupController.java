// Stand-in for AppCompat's AppCompatSpinner.DropdownPopup: a popup under its anchor that follows
// the anchor's layout until it is dismissed.
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public class PopupController {
    public final View anchorView;
    public final PopupWindow window;

    public PopupController(View anchorView, PopupWindow window) {
        this.anchorView = anchorView;
        this.window = window;
    }

    public void show() {
        LayoutListener layoutListener = new LayoutListener(this);
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        window.setOnDismissListener(new PopupDismissListener(this, layoutListener));
        window.showAsDropDown(anchorView);
    }
}
