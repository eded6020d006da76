// Stand-in for the mediation SDK's app setup data: the install facts sent with reports, the filled ads, and the AppSet
// client (R8 merged these under one name).
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public final class SetupData {
    /** The filled ads by request id (RequestsState keeps its fills here). */
    public static final java.util.LinkedHashMap FILLS = new java.util.LinkedHashMap();
    public static final SetupData instance = new SetupData(null);
    public final Object ads = FILLS;
    public final Context context;

    public final Object client;

    public SetupData(Context context) {
        this.context = context;
        this.client = context == null ? null : new AppSetClient(context);
    }

    public static final class AppInfo {
        public Long firstInstallTime;
        public Long lastUpdateTime;
        public String installerName;
        public boolean limitAdTracking;
        public boolean debuggable;
    }

    public AppInfo getAppInfo() {
        Context app = context != null ? context : JobSpecFactory.coreComponent.getContext();
        AppInfo info = new AppInfo();
        try {
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            info.firstInstallTime = packageInfo.firstInstallTime;
            info.lastUpdateTime = packageInfo.lastUpdateTime;
            info.installerName = app.getPackageManager().getInstallerPackageName(app.getPackageName());
        } catch (Exception e) {
            Logger.instance.debug("Report", "No package info", e);
        }
        info.debuggable = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return info;
    }
}
