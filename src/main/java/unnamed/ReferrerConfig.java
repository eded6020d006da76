package unnamed;

import android.content.Context;

/**
 * What the install referrer lookup needs: the application context.
 */
public final class ReferrerConfig {
    public final Context context;

    public ReferrerConfig(Context context) {
        this.context = context;
    }
}
