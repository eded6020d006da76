// Stand-in for androidx.core's WindowInsetsCompat.Impl: insets of the given types (as in WindowInsetsCompat.Type:
// 1 status bars, 2 navigation bars, 4 caption bar, 8 IME, 128 display cutout) over the platform's insets.
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

public final class InsetsSource {
    public final WindowInsets insets;

    public InsetsSource(WindowInsets insets) {
        this.insets = insets;
    }

    public final EdgeInsets getInsets(int types) {
        if (Build.VERSION.SDK_INT < 30) {
            // Before API 30 the platform only tells the system window insets, the IME included.
            return EdgeInsets.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
        int platformTypes = ((types & 1) != 0 ? WindowInsets.Type.statusBars() : 0)
                | ((types & 2) != 0 ? WindowInsets.Type.navigationBars() : 0)
                | ((types & 4) != 0 ? WindowInsets.Type.captionBar() : 0)
                | ((types & 8) != 0 ? WindowInsets.Type.ime() : 0)
                | ((types & 128) != 0 ? WindowInsets.Type.displayCutout() : 0);
        Insets value = insets.getInsets(platformTypes);
        return EdgeInsets.of(value.left, value.top, value.right, value.bottom);
    }
}
