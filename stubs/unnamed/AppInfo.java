// Stand-in for the mediation SDK's app info helpers: the app's version name and codes and its target SDK.
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

public final class AppInfo {
    private static PackageInfo info(EmojiConfigHolder holder) {
        try {
            return holder.context.getPackageManager().getPackageInfo(holder.context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getVersionName(EmojiConfigHolder holder) {
        PackageInfo info = info(holder);
        return info != null ? info.versionName : null;
    }

    public static Long getLongVersionCode(EmojiConfigHolder holder) {
        PackageInfo info = info(holder);
        return info == null ? null : Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : (long) info.versionCode;
    }

    public static Integer getVersionCode(EmojiConfigHolder holder) {
        PackageInfo info = info(holder);
        return info != null ? info.versionCode : null;
    }

    public static Integer getTargetSdkVersion(EmojiConfigHolder holder) {
        return holder.context.getApplicationInfo().targetSdkVersion;
    }

    public static String getInstallSource(EmojiConfigHolder holder, String packageName) {
        try {
            return holder.context.getPackageManager().getInstallerPackageName(packageName);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
