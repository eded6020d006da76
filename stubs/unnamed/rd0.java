// Stand-in for Play services' GoogleApiAvailability (obfuscated as rd0): b (isAvailable) tells whether Play services are there; this host has none.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class rd0 {
    public static final int a_3 = 12451000;

    public int b(Context context, int minVersion) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public int isAvailable(Context context, int minVersion) {
        return b(context, minVersion);
    }
}
