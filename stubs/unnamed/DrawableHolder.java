// Stand-in for Material's MaterialCheckBox: its animated button drawable is tinted from state.
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public class DrawableHolder {
    public final TintState state = new TintState();

    public void setButtonDrawable(Drawable drawable) {
        if (drawable instanceof Animatable2) {
            ((Animatable2) drawable).registerAnimationCallback(new TintAnimationCallback(this));
        }
    }
}
