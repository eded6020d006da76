/*
 * Runnable that hands the observer to registry.d at most once, however many times it is run.
 */
package unnamed;

public final class LifecycleRunnable implements Runnable {
    public final androidx.lifecycle.a registry;
    public final LifecycleEvent observer;
    public boolean dispatched;

    public LifecycleRunnable(androidx.lifecycle.a registry, LifecycleEvent observer) {
        this.registry = registry;
        this.observer = observer;
    }

    public void run() {
        if (!this.dispatched) {
            this.registry.d(this.observer);
            // Set only after d returns, so if d throws, a later run tries again.
            this.dispatched = true;
        }
    }
}
