// Stand-in for androidx.lifecycle's Lifecycle.Event (the events dispatched here).
package unnamed;

public enum LifecycleEvent {
    ON_PAUSE,
    ON_STOP
}
