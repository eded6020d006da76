// Stand-in for Play services' GoogleApiAvailability: isAvailable tells whether Play services are there; this host has none.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;

    public int isAvailable(Context context, int minVersion) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
