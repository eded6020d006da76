// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20: shows and hides the system bars through the
// system UI flags (types as in WindowInsetsCompat.Type: 1 status bars, 2 navigation bars).
package unnamed;

import android.view.View;
import android.view.Window;

public class BaseInsetsController {
    public final Window window;
    public final KeyboardController keyboardController;

    public BaseInsetsController(Window window, KeyboardController keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    // 4 is SYSTEM_UI_FLAG_FULLSCREEN, 2 SYSTEM_UI_FLAG_HIDE_NAVIGATION.
    public static int flagsOf(int types) {
        return ((types & 1) != 0 ? 4 : 0) | ((types & 2) != 0 ? 2 : 0);
    }

    public void show(int types) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flagsOf(types));
    }

    public void hide(int types) {
        View decor = window.getDecorView();
        // 0x1000 is SYSTEM_UI_FLAG_IMMERSIVE_STICKY: a swipe shows the bars for a while.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flagsOf(types) | 0x1000);
    }
}
