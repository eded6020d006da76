// Stand-in for Play services' trusted-time client factory: a(context) gives the client's task; this host has no trusted-time service, so the task fails.
package unnamed;

import android.content.Context;

public final class TrustedTimeClientFactory {
    public final Object lock = new Object();
    public TrustedTimeTask clientTask;
    public final Context context;
    public final TrustedTimeClientFactory k = this;

    public TrustedTimeClientFactory(Context context) {
        this.context = context;
    }

    public TrustedTimeTask a(Context context) {
        return new TrustedTimeTask(null, new IllegalStateException("No trusted-time service on this host."));
    }
}
