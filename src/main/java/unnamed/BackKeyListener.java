/*
 * Dismisses the owner's overlay when a back key event arrives while an overlay is showing.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
  public final OverlayHost owner;

  public BackKeyListener(OverlayHost owner) {
    this.owner = owner;
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      OverlayHost owner = this.owner;
      if (owner.overlay != null) {
        owner.dismiss();
      }
    }
    // Returning false leaves the back key unconsumed, so other handlers still receive it even
    // after a dismiss.
    return false;
  }
}
