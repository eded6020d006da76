package unnamed;

import android.app.Activity;

import com.draletro.ShellActivity;

/**
 * Kind 1: the page takes over the back button (enabled) or hands it back.
 */
public final class ToggleRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final boolean enabled;

    public ToggleRunnable(int kind, Activity activity, boolean enabled) {
        this.kind = kind;
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        ((ShellActivity) activity).backHandler.interceptBack = enabled;
    }
}
