/*
 * Keeps an animated drawable's tint in step with a shared TintState. At start it applies one solid
 * color for the current state set, and at end it restores the full tint list. Both callbacks do
 * nothing when no tint list is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class TintAnimationCallback extends Animatable2.AnimationCallback {
    public final DrawableHolder holder;

    public TintAnimationCallback(DrawableHolder drawableHolder) {
        this.holder = drawableHolder;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        ColorStateList colorStateList = this.holder.state.tintList;
        if (colorStateList != null) {
            drawable.setTintList(colorStateList);
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        TintState tintState = this.holder.state;
        ColorStateList colorStateList = tintState.tintList;
        if (colorStateList != null) {
            // Uses the list's default color when stateSet matches none of its entries.
            drawable.setTint(colorStateList.getColorForState(tintState.stateSet, colorStateList.getDefaultColor()));
        }
    }
}
