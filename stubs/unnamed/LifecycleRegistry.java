// Stand-in for androidx.lifecycle's LifecycleRegistry: holds the current state, kept by BaseActivity.
package unnamed;

public final class LifecycleRegistry {
    public LifecycleState currentState = LifecycleState.INITIALIZED;
}
