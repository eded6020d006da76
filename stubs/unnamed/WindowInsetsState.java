// Stand-in for androidx.core's WindowInsetsCompat.
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsState {
    public final InsetsSource source;

    public WindowInsetsState(WindowInsets insets) {
        this.source = new InsetsSource(insets);
    }
}
