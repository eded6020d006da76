// Stand-in for androidx.lifecycle's LifecycleRegistry: holds the current state (b), kept by BaseActivity.
package unnamed;

public final class LifecycleRegistry {
    public ul0 b = ul0.INITIALIZED;
}
