// Stand-in for androidx.recyclerview's RecyclerView.LayoutManager: its size, padding and the
// scroll information it gives accessibility.
package unnamed;

import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutManager {
    public RecyclerView recyclerView;
    public int width;
    public int height;

    public int getPaddingTop() {
        return recyclerView != null ? recyclerView.getPaddingTop() : 0;
    }

    public int getPaddingBottom() {
        return recyclerView != null ? recyclerView.getPaddingBottom() : 0;
    }

    public int getPaddingLeft() {
        return recyclerView != null ? recyclerView.getPaddingLeft() : 0;
    }

    public int getPaddingRight() {
        return recyclerView != null ? recyclerView.getPaddingRight() : 0;
    }

    /**
     * This stub has no null check and sets no item count, while RecyclerView returns early when no
     * view is attached and also reports the adapter's item count.
     */
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        event.setScrollable(recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)
                || recyclerView.canScrollHorizontally(1) || recyclerView.canScrollHorizontally(-1));
    }

    // Offers a backward (8192) and a forward (4096) page scroll where the view can scroll that way.
    public void onInitializeAccessibilityNodeInfo(ViewRecycler recycler, RecyclerView.State state, AccessibilityNodeInfoWrapper info) {
        if (recyclerView.canScrollVertically(-1) || recyclerView.canScrollHorizontally(-1)) {
            info.addAction(8192);
            info.info.setScrollable(true);
        }
        if (recyclerView.canScrollVertically(1) || recyclerView.canScrollHorizontally(1)) {
            info.addAction(4096);
            info.info.setScrollable(true);
        }
    }
}
