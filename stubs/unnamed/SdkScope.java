// Stand-in for the mediation SDK's scopes: the request scope (context, services, app info, lazy setup) and a debounce scope
// (its duration).
package unnamed;

import android.content.Context;

public final class SdkScope {
    public Context context;
    public Object supplier;
    public Object configHolder;
    public Object initializer;
    public final TimeValue duration;

    public SdkScope() {
        this.duration = null;
    }

    public SdkScope(TimeValue duration, int kind) {
        this.duration = duration;
    }
}
