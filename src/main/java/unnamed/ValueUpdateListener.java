/*
 * Passes each animation frame's float value to one of two targets, chosen by mode. Mode 0 writes
 * it to the view's F field and calls invalidate(a), and any other mode sets it as the end icon's
 * alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;
  public final Object target;

  public ValueUpdateListener(Object target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    int i = mode;
    Object obj = target;
    switch (i) {
      case 0:
        androidx.media3.ui.a view = (androidx.media3.ui.a) obj;
        view.F = (Float) valueAnimator.getAnimatedValue();
        view.invalidate(view.a);
        return;
      default:
        // Both branches cast getAnimatedValue to Float, so the animator must animate floats.
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        ((FadingIconDelegate) obj).endIconView.setAlpha(floatValue);
        return;
    }
  }
}
