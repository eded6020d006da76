// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl26.
package unnamed;

import android.view.Window;

/**
 * Adds nothing to its base in this stub, while androidx's Impl26 also sets light status and
 * navigation bar appearance.
 */
public class Api26InsetsController extends BaseInsetsController {
    public Api26InsetsController(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
