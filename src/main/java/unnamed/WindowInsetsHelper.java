/*
 * Wraps a view's root window insets in an InsetsWrapper and fills it in from the root view. It
 * returns null when the view has no root insets, for example while it is detached.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

    public static InsetsWrapper getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        InsetsWrapper insets = InsetsWrapper.wrap(null, rootWindowInsets);
        CompatInsetsImpl impl = insets.impl;

        impl.setRootInsets(insets);
        View rootView = view.getRootView();
        impl.applyRootView(rootView);
        impl.updateFromRootView(rootView);
        impl.refresh();

        return insets;
    }
}
