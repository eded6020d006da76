// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener: the listener takes the view's insets in
// place of the view's own handling.
package unnamed;

import android.view.View;

public final class InsetsHelper {
    public static void setInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            listener.onApplyWindowInsets(v, new WindowInsetsState(insets));
            return insets;
        });
    }
}
