// Stand-in for RecyclerView's ViewBoundsCheck.Callback: child bounds and the parent's range.
package unnamed;

import android.view.View;

public interface BoundsCallback {
    int getChildLeft(View child);

    int getChildRight(View child);

    View getChildView(int index);

    int getCount();

    int getRemainingCount();
}
