// Stand-in for AppCompat's DropdownPopup layout listener: the popup goes away once its anchor is
// no longer shown.
package unnamed;

import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PopupController popup;

    public LayoutListener(PopupController popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        if (!popup.anchorView.isShown()) {
            popup.window.dismiss();
        }
    }
}
