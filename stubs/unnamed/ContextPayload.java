// Stand-in for the mediation SDK's context-bound request dependency.
package unnamed;

import android.content.Context;

public final class ContextPayload {
    public final Context context;

    public ContextPayload(Context context) {
        this.context = context;
    }
}
