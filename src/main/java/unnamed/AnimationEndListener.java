/*
 * Reacts to the end of the owning toggle's animator by moving the toggle into state 0 or state 2,
 * based on the animator's final value, and ignores the end event that follows a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimatedToggle owner;

    public AnimationEndListener(AnimatedToggle animatedToggle) {
        this.owner = animatedToggle;
    }

    /**
     * Set by onAnimationCancel and cleared by the next onAnimationEnd, so one end callback is
     * skipped for each cancel.
     */
    public boolean cancelled = false;

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A cancelled animation still reports its end; skip that one
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        AnimatedToggle animatedToggle = this.owner;
        // An end value of exactly 0.0f sets state 0 and refreshes through updateVisualState; any
        // other value sets state 2 and only requests a redraw.
        boolean isZero = ((Float) animatedToggle.animator.getAnimatedValue()).floatValue() == 0.0f;
        if (isZero) {
            animatedToggle.state = 0;
            animatedToggle.updateVisualState(0);
        } else {
            animatedToggle.state = 2;
            animatedToggle.view.invalidate();
        }
    }
}
