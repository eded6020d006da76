// Stand-in for androidx.recyclerview's RecyclerView (obfuscated members: l = adapter, I = a child's layout params).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ItemAdapter;
import unnamed.ItemLayoutParams;

public class RecyclerView extends ViewGroup {
    public ItemAdapter l;

    // c = its recycler, p0 = its state, m0 = its flinger, layout = its layout manager.
    public final unnamed.ViewRecycler c = new unnamed.ViewRecycler();
    public final State p0 = new State();
    public final ViewFlinger m0 = new ViewFlinger();
    public unnamed.RecyclerLayoutManager layout;

    public RecyclerView(Context context) {
        super(context);
        setAccessibilityDelegate(new unnamed.RecyclerViewAccessibilityDelegate(this).bridge);
    }

    public unnamed.RecyclerLayoutManager getLayoutManager() {
        return this.layout;
    }

    public void setLayoutManager(unnamed.RecyclerLayoutManager layout) {
        this.layout = layout;
        layout.recyclerView = this;
    }

    // hasPendingAdapterUpdates: this stand-in applies adapter changes at once.
    public boolean K() {
        return false;
    }

    // jumpToPositionForSmoothScroller
    public void M(int position) {
        this.jumpedTo = position;
    }

    public int jumpedTo = -1;

    // smoothScrollBy
    public void c0(int dx, int dy, boolean withNestedScrolling) {
        scrollBy(dx, dy);
    }

    public static class State {
    }

    // Stand-in for the ViewFlinger: c smooth-scrolls by dx, dy; here the scroll is done at once.
    public class ViewFlinger {
        public void c(int dx, int dy, int duration, android.view.animation.Interpolator interpolator) {
            scrollBy(dx, dy);
        }
    }

    public static ItemLayoutParams I(View child) {
        return (ItemLayoutParams) child.getLayoutParams();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
