// Stand-in for Material's ClearTextEndIconDelegate: its icon fades in and out with an animator.
package unnamed;

import android.animation.ValueAnimator;

public class FadingIconDelegate extends EndIconDelegate {
    public FadingIconDelegate(EndIconLayout host) {
        super(host);
    }

    public ValueAnimator fade(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(new ValueUpdateListener(this, 1));
        return animator;
    }
}
