// Stand-in for CoordinatorLayout.LayoutParams: margins plus the child's behavior.
package unnamed;

import android.view.ViewGroup;

public class CoordinatorParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public CoordinatorParams(int width, int height) {
        super(width, height);
    }
}
