// Stand-in for androidx.core's API 28 ShortcutInfo accessor.
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutInfoApi28 {
    public static int disabledReason(ShortcutInfo info) { return info.getDisabledReason(); }
}
