// Stand-in for androidx.core's WindowInsetsCompat as ViewCompat and its Impl21 build it: impl holds
// the platform insets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsWrapper {
    public final CompatInsetsImpl impl;

    public InsetsWrapper(WindowInsets insets) {
        this.impl = new StableInsetsWindowInsets(this, insets);
    }

    // toWindowInsetsCompat: an attached view also hands over its root insets and root view.
    public static InsetsWrapper wrap(View view, WindowInsets insets) {
        InsetsWrapper wrapper = new InsetsWrapper(insets);
        if (view != null && view.isAttachedToWindow()) {
            wrapper.impl.setRootInsets(WindowInsetsHelper.getRootWindowInsetsCompat(view));
            wrapper.impl.applyRootView(view.getRootView());
        }
        return wrapper;
    }
}
