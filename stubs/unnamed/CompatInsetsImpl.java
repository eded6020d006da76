// Stand-in for androidx.core's WindowInsetsCompat.Impl: with no platform insets, nothing to consume.
package unnamed;

import android.view.View;

public class CompatInsetsImpl {
    public final InsetsWrapper host;
    public InsetsWrapper rootInsets;
    public View rootView;

    public CompatInsetsImpl(InsetsWrapper host) {
        this.host = host;
    }

    public InsetsWrapper consumeStableInsets() {
        return host;
    }

    public InsetsWrapper consumeSystemWindowInsets() {
        return host;
    }

    public EdgeInsets getStableInsets() {
        return EdgeInsets.of(0, 0, 0, 0);
    }

    public boolean isConsumed() {
        return false;
    }

    public void setStableInsets(EdgeInsets insets) {
    }

    /**
     * Keeps the root insets, which androidx.core's base Impl ignores; only its API 20 subclass
     * stores them.
     */
    public void setRootInsets(InsetsWrapper rootInsets) {
        this.rootInsets = rootInsets;
    }

    public void applyRootView(View rootView) {
        this.rootView = rootView;
    }

    public void updateFromRootView(View rootView) {
        this.rootView = rootView;
    }

    public void refresh() {
    }
}
