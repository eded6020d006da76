// Stand-in for the library's API 33 PackageManager flags: GET_META_DATA.
package unnamed;

import android.content.pm.PackageManager;

public final class PackageFlags {
    public static PackageManager.ApplicationInfoFlags metaData() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }
}
