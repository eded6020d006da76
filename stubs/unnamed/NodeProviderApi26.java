// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform provider (API 26 and later).
package unnamed;

public class NodeProviderApi26 extends NodeProviderBase {
    public NodeProviderApi26(NodeSource source) {
        super(source);
    }
}
