/*
 * Static pass-throughs to ViewGroup for child drawing order lookup and layout suppression.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {

  public static int childDrawingOrder(final ViewGroup viewGroup, final int i) {
    return viewGroup.getChildDrawingOrder(i);
  }

  public static void setLayoutSuppressed(final ViewGroup viewGroup, final boolean value) {
    viewGroup.suppressLayout(value);
  }
}
