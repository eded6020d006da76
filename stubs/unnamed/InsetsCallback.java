// Stand-in for Material's BottomSheetDialog.EdgeToEdgeCallback: the sheet's insets, attached to a window.
package unnamed;

import android.view.View;
import android.view.Window;

public final class InsetsCallback {
    public final View container;
    public final WindowInsetsState insets;
    public Window window;

    public InsetsCallback(View container, WindowInsetsState insets) {
        this.container = container;
        this.insets = insets;
    }

    public void attach(Window window) {
        this.window = window;
    }
}
