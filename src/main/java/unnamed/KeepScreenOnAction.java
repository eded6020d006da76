package unnamed;

import android.view.WindowManager;

/**
 * Keeps the screen on while the page asks for it (FLAG_KEEP_SCREEN_ON), run on the UI thread.
 */
public final class KeepScreenOnAction implements Runnable {
    public final boolean enabled;
    public final ActivityHolder host;

    public KeepScreenOnAction(boolean enabled, ActivityHolder host) {
        this.enabled = enabled;
        this.host = host;
    }

    @Override
    public final void run() {
        if (enabled) {
            host.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            host.activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
