// Stand-in for androidx.lifecycle's Lifecycle.State (kept under its obfuscated name, which callers use).
package unnamed;

public enum ul0 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(ul0 state) {
        return compareTo(state) >= 0;
    }
}
