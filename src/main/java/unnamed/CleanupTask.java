package unnamed;

import android.content.BroadcastReceiver;

import com.draletro.ShellActivity;

/**
 * Holds the SMS user-consent receiver while the page waits for a code; run unregisters it.
 */
public final class CleanupTask implements Runnable {
    public final ShellActivity activity;
    public BroadcastReceiver receiver;

    public CleanupTask(ShellActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BroadcastReceiver registered = this.receiver;
        this.receiver = null;
        if (registered != null) {
            try {
                this.activity.unregisterReceiver(registered);
            } catch (Throwable ignored) {
            }
        }
    }
}
