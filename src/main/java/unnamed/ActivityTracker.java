/*
 * Registered as an Application.ActivityLifecycleCallbacks, it turns the resume and pause of each
 * activity into AdTrace.onResume and AdTrace.onPause. The other five lifecycle callbacks are
 * empty.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.adtrace.sdk.AdTrace;

/**
 * Tells AdTrace when an activity of the app comes to the foreground and when it leaves it.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityResumed(Activity activity) {
        // This runs for every activity of the app, so moving from one activity to another gives
        // the outgoing pause followed by the incoming resume.
        AdTrace.onResume();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        AdTrace.onPause();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
