// Stand-in for an animated toggle view: its animator runs between 0 and 1, state 0 is off and 2 on.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class AnimatedToggle {
    public final View view;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int state;

    public AnimatedToggle(View view) {
        this.view = view;
        this.animator.addListener(new AnimationEndListener(this));
    }

    public void updateVisualState(int state) {
        this.view.setActivated(state != 0);
        this.view.invalidate();
    }
}
