/*
 * Dismiss listener that removes the given global-layout listener from the popup's anchor view, so
 * that listener stops getting layout callbacks once the popup is gone.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupController popup;
    public final LayoutListener layoutListener;

    public PopupDismissListener(PopupController controller, LayoutListener layoutListener) {
        super();
        this.popup = controller;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver observer = popup.anchorView.getViewTreeObserver();
        // The observer is checked for null before removal, so a null observer just skips the
        // removal.
        if (observer != null) {
            observer.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
