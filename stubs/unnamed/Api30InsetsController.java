// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30: the platform's insets controller.
package unnamed;

import android.view.Window;
import android.view.WindowInsets;

public class Api30InsetsController extends Api26InsetsController {
    public Api30InsetsController(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }

    public static int platformTypes(int types) {
        return ((types & 1) != 0 ? WindowInsets.Type.statusBars() : 0) | ((types & 2) != 0 ? WindowInsets.Type.navigationBars() : 0);
    }

    @Override
    public void show(int types) {
        window.getInsetsController().show(platformTypes(types));
    }

    /**
     * Unlike Impl30, whose hide only hides, each hide here also sets swipe-to-show transient
     * behaviour.
     */
    @Override
    public void hide(int types) {
        // 2 is BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE.
        window.getInsetsController().setSystemBarsBehavior(2);
        window.getInsetsController().hide(platformTypes(types));
    }
}
