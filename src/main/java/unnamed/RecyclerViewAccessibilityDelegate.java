/*
 * Accessibility delegate for a RecyclerView. It passes event and node-info setup on to the layout
 * manager, and handles the scroll-forward and scroll-backward actions by scrolling one page along
 * each axis that can move. The layout manager is consulted only when it is present and K() returns
 * false.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends AccessibilityDelegateBase {

    public final ItemAccessibilityDelegate accessibilityHelper;
    public final RecyclerView recyclerView;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The field is not assigned yet at this point, so this read yields null.
        ItemAccessibilityDelegate existing = ((RecyclerViewAccessibilityDelegate) this).accessibilityHelper;
        // Because the read above sees null, this test fails and the helper is always a new
        // ItemAccessibilityDelegate bound to this delegate.
        if (existing != null) {
            this.accessibilityHelper = existing;
        } else {
            this.accessibilityHelper = new ItemAccessibilityDelegate(this);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // The layout manager adds to the event only when the host really is a RecyclerView; other
        // hosts keep the superclass's setup.
        if ((host instanceof RecyclerView) && !this.recyclerView.K()) {
            RecyclerView recyclerView = (RecyclerView) host;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        // The original delegate fills in the base node info first, then the layout manager adds
        // its own using the owner's c and p0 fields.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(host, info.info);
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.K() && recyclerView.getLayoutManager() != null) {
            RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
            RecyclerView owner = layoutManager.recyclerView;
            layoutManager.onInitializeAccessibilityNodeInfo(owner.c, owner.p0, info);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // A superclass handler takes precedence; paging below runs only for actions it declines.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.K() && recyclerView.getLayoutManager() != null) {
            RecyclerLayoutManager layoutManager = recyclerView.getLayoutManager();
            ViewRecycler recycler = layoutManager.recyclerView.c;
            // The page size starts as the layout manager's size. It is replaced by the visible
            // rectangle when the view has no transform and is at least partly on screen, so a
            // clipped list pages by the part that shows.
            int height = layoutManager.height;
            int width = layoutManager.width;
            Rect rect = new Rect();
            if (layoutManager.recyclerView.getMatrix().isIdentity() && layoutManager.recyclerView.getGlobalVisibleRect(rect)) {
                height = rect.height();
                width = rect.width();
            }
            int vScroll;
            int hScroll;
            if (action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
                if (action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                    vScroll = 0;
                    hScroll = 0;
                } else {
                    if (layoutManager.recyclerView.canScrollVertically(-1)) {
                        // For a visible height of 1000 with top padding 20 and bottom padding 30,
                        // a backward scroll moves -950 vertically and a forward scroll +950. An
                        // axis that cannot scroll that way gets 0.
                        vScroll = -(height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom());
                    } else {
                        vScroll = 0;
                    }
                    if (layoutManager.recyclerView.canScrollHorizontally(-1)) {
                        hScroll = -(width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight());
                    } else {
                        hScroll = 0;
                    }
                }
            } else {
                if (layoutManager.recyclerView.canScrollVertically(1)) {
                    vScroll = height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
                } else {
                    vScroll = 0;
                }
                if (layoutManager.recyclerView.canScrollHorizontally(1)) {
                    hScroll = width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
                } else {
                    hScroll = 0;
                }
            }
            // Returns true only when some scroll was issued. Other actions, or a list already at
            // its edge, fall through to false.
            if (vScroll != 0 || hScroll != 0) {
                layoutManager.recyclerView.c0(hScroll, vScroll, true);
                return true;
            }
        }
        return false;
    }
}
