// Stand-in for RecyclerView's LayoutManager as ViewBoundsCheck's host: children, padding and width.
package unnamed;

import android.view.View;

public abstract class LayoutHost {
    public int width;

    public abstract View childAt(int index);

    public abstract int paddingLeft();

    public abstract int paddingRight();
}
