// Stand-in for androidx.activity's OnBackPressedCallback.
package unnamed;

public abstract class BackCallback {
    public boolean enabled = true;

    public abstract void handleOnBackPressed();
}
