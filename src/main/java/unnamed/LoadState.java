package unnamed;

/**
 * Flags of the current page load, reset by ShellActivity.loadPath.
 */
public final class LoadState {
    public boolean started;
    public boolean loaded;
    public boolean failed;
    public boolean handedOut;
}
