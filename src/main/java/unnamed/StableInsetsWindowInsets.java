/*
 * Wraps platform WindowInsets, computing the stable insets lazily and caching them, and returns
 * new wrappers when insets are consumed.
 */
package unnamed;

import android.view.WindowInsets;

public class StableInsetsWindowInsets extends PlatformInsetsImpl {

    /**
     * Null means the insets are not yet computed; getStableInsets fills the field on its first
     * call.
     */
    public EdgeInsets stableInsets = null;

    public StableInsetsWindowInsets(InsetsWrapper wrapper, WindowInsets windowInsets) {
        super(wrapper, windowInsets);
    }

    @Override
    public InsetsWrapper consumeStableInsets() {
        // The consumed platform insets are wrapped with null as the first argument.
        return InsetsWrapper.wrap(null, this.platformInsets.consumeStableInsets());
    }

    @Override
    public InsetsWrapper consumeSystemWindowInsets() {
        return InsetsWrapper.wrap(null, this.platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public final EdgeInsets getStableInsets() {
        if (this.stableInsets == null) {
            WindowInsets windowInsets = this.platformInsets;
            this.stableInsets = EdgeInsets.of(windowInsets.getStableInsetLeft(), windowInsets.getStableInsetTop(), windowInsets.getStableInsetRight(), windowInsets.getStableInsetBottom());
        }
        return this.stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return this.platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(EdgeInsets insets) {
        // Replaces the cache, so later getStableInsets calls return this value instead of reading
        // the platform insets; passing null makes the next call recompute.
        this.stableInsets = insets;
    }
}
