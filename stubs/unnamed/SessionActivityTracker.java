// Stand-in for the mediation SDK's activity tracker: emits each resumed activity's name on the state's b stream and each
// paused one on its c stream.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class SessionActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final l31 state;

    public SessionActivityTracker(l31 state, int kind) {
        this.state = state;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ((EventSubject) state.b).emit(activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ((EventSubject) state.c).emit(activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
