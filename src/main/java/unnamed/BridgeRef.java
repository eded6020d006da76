package unnamed;

/**
 * Holds the bridge for the web message listener (TaggedHolder kind 0).
 */
public final class BridgeRef {
    public final ShellWebBridge bridge;
    public final int kind;

    public BridgeRef(ShellWebBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }
}
