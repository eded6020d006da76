// Stand-in for androidx.core's AccessibilityNodeProviderCompat platform provider (below API 26).
package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

public class NodeProviderBase extends AccessibilityNodeProvider {
    public final NodeSource source;

    public NodeProviderBase(NodeSource source) {
        this.source = source;
    }
}
