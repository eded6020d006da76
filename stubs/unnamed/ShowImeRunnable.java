// Stand-in for androidx.core's SoftwareKeyboardControllerCompat show-IME runnable (kind 0).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowImeRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ShowImeRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /**
     * Ignores kind: every instance shows the soft keyboard for view, with flags 0.
     */
    @Override
    public void run() {
        ((InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.view, 0);
    }
}
