// Stand-in for androidx.core's AccessibilityNodeInfoCompat: info is the wrapped platform node.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(int action) {
        this.info.addAction(action);
    }
}
