// Stand-in for the mediation SDK's device info for reports.
package unnamed;

import android.content.Context;

public final class UserDeviceInfo {
    public final Context context;

    public UserDeviceInfo(Context context) {
        this.context = context;
    }
}
