package unnamed;

import android.content.pm.PackageManager;

/**
 * Resolve flags for PackageManager queries on Android 13 and later.
 */
public final class ResolveFlags {
    public static PackageManager.ResolveInfoFlags matchAll() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_ALL);
    }
}
