// Stand-in for androidx.vectordrawable's VectorDrawableCompat: its default tint mode.
package unnamed;

import android.graphics.PorterDuff;

public class CompatVectorDrawable {
    public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;
}
