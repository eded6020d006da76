// Stand-in for androidx.core's ShortcutInfo accessors: each returns the platform value.
package unnamed;

import android.content.pm.ShortcutInfo;
import android.os.UserHandle;

public final class ShortcutInfoAccess {
    public static String packageName(ShortcutInfo info) { return info.getPackage(); }

    public static boolean isEnabled(ShortcutInfo info) { return info.isEnabled(); }

    public static UserHandle userHandle(ShortcutInfo info) { return info.getUserHandle(); }

    public static long lastChangedTimestamp(ShortcutInfo info) { return info.getLastChangedTimestamp(); }

    public static boolean isDynamic(ShortcutInfo info) { return info.isDynamic(); }

    public static boolean isPinned(ShortcutInfo info) { return info.isPinned(); }

    public static boolean isDeclaredInManifest(ShortcutInfo info) { return info.isDeclaredInManifest(); }

    public static boolean isImmutable(ShortcutInfo info) { return info.isImmutable(); }

    public static boolean hasKeyFieldsOnly(ShortcutInfo info) { return info.hasKeyFieldsOnly(); }
}
