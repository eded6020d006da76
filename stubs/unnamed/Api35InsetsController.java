// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35.
package unnamed;

import android.view.Window;

public class Api35InsetsController extends Api30InsetsController {
    public Api35InsetsController(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
