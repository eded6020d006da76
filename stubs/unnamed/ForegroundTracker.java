// Stand-in for androidx.lifecycle's ProcessLifecycleOwner state: its registry, the resumed and
// started counts, and whether pause and stop were sent.
package unnamed;

public class ForegroundTracker {
    public androidx.lifecycle.a lifecycleRegistry;
    public int startCount;
    public int visibleCount;
    public boolean resumePending;
    public boolean stopDispatched;
}
