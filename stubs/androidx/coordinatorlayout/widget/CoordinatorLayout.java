// Stand-in for androidx.coordinatorlayout's CoordinatorLayout (obfuscated members: n = last insets, o = draws the status bar background).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.WindowInsetsState;

public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsState n;
    public boolean o;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
