// Stand-in for Play services' trusted-time client (obfuscated as mi2); this host has no trusted-time service, so its task fails.
package unnamed;

import android.content.Context;

public final class mi2 {
    public final Object l = new Object();
    public b33 m;
    public final Context a;
    public final mi2 k = this;

    public mi2(Context context) {
        this.a = context;
    }

    public b33 a(Context context) {
        return new b33(null, new IllegalStateException("No trusted-time service on this host."));
    }
}
