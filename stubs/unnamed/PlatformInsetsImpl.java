// Stand-in for androidx.core's WindowInsetsCompat.Impl20: the platform's WindowInsets it wraps.
package unnamed;

import android.view.WindowInsets;

public class PlatformInsetsImpl extends CompatInsetsImpl {
    public final WindowInsets platformInsets;

    public PlatformInsetsImpl(InsetsWrapper host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }
}
