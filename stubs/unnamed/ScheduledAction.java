// Stand-in for Play services' AppSet daily task (kind 3): drops the app set id last used more than 13 months ago.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ScheduledAction implements Runnable {
    public final TaskScheduler owner;
    public final int kind;

    public ScheduledAction(TaskScheduler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        SharedPreferences preferences = TaskScheduler.getAppSetPreferences((Context) owner.first);
        long lastUsed = preferences.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > 33696000000L) {
            preferences.edit().clear().apply();
        }
    }
}
