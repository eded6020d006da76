// Stand-in for androidx.appcompat's OnContextAvailableListener set up by AppCompatActivity.initDelegate.
package unnamed;

import android.content.Context;

public final class ContextListener {
    public final BaseActivity activity;

    public ContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    // The framework theme needs no AppCompat delegate, so there is nothing to install here.
    public void onContextAvailable(Context context) {
    }
}
