// Stand-in for androidx.activity's OnBackPressedDispatcher: the newest enabled callback takes back.
package unnamed;

import java.util.ArrayList;

public final class BackDispatcher {
    public final ArrayList<BackCallback> callbacks = new ArrayList<>();

    /**
     * The owner is ignored, whereas the library ties the callback to the owner's lifecycle.
     */
    public final void addCallback(BackCallback callback, BaseActivity owner) {
        callbacks.add(callback);
    }

    public final boolean onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
