// Stand-in for the mediation SDK's static holder of its activity lifecycle callbacks.
package unnamed;

public final class LifecycleCallbacksHolder {
    public static SessionActivityTracker activityTracker;
}
