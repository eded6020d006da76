// Stand-in for androidx.core's ActivityRecreator posted steps: kind 1 hands the relaunch token to
// the watcher, kind 2 unregisters the watcher from the application.
package unnamed;

import android.app.Application;

public final class LifecycleTask implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public LifecycleTask(Object first, int kind, Object second, boolean unused) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            ((RecreateWatcher) this.first).token = this.second;
        } else {
            ((Application) this.first).unregisterActivityLifecycleCallbacks((RecreateWatcher) this.second);
        }
    }
}
