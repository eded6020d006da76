// Stand-in for a library no-argument callback of unknown origin.
package unnamed;

public interface PendingCallback {
    void invoke();
}
