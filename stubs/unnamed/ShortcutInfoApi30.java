// Stand-in for androidx.core's API 30 ShortcutInfo accessor.
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutInfoApi30 {
    public static boolean isCached(ShortcutInfo info) { return info.isCached(); }
}
