// Stand-in for androidx.recyclerview's RecyclerViewAccessibilityDelegate.ItemDelegate: the
// delegate each item view gets; the default handling.
package unnamed;

public class ItemAccessibilityDelegate extends AccessibilityDelegateBase {
    public final RecyclerViewAccessibilityDelegate recyclerViewDelegate;

    public ItemAccessibilityDelegate(RecyclerViewAccessibilityDelegate recyclerViewDelegate) {
        this.recyclerViewDelegate = recyclerViewDelegate;
    }
}
