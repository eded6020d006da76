/*
 * Turns a permission name such as "camera" into one of four status strings: "unsupported",
 * "granted", "prompt" or "denied". The name is looked up in a fixed table. Notifications are
 * checked through NotificationManagerCompat, and other permissions through ContextCompat. When a
 * permission is granted or a rationale should be shown, prefs.markUsable records it; otherwise a
 * stored perm_spent_ flag decides between prompt and denied.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;

public abstract class PermissionStatusResolver {
    /**
     * Only these four names are supported; any other name returns "unsupported".
     */
    public static final Map<String, String> permissionsByName = MapUtils.mapOf(
            new Pair("microphone", "android.permission.RECORD_AUDIO"),
            new Pair("camera", "android.permission.CAMERA"),
            new Pair("contacts", "android.permission.READ_CONTACTS"),
            new Pair("notifications", "android.permission.POST_NOTIFICATIONS"));

    // Builds a reverse map from permission to name; the result is not kept.
    static {
        Iterable iterable = permissionsByName.entrySet();
        int capacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        // Any capacity below 16 that mapCapacity returns is raised to 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            String key = (String) entry.getKey();
            map.put((String) entry.getValue(), key);
        }
    }

    public static String getPermissionStatus(Activity activity, String name, PermissionPrefs prefs) {
        SharedPreferences sharedPreferences = prefs.preferences;
        // Names are matched after StringUtils.trim and Locale.ROOT lowercasing, so the input's
        // case does not matter and the result does not depend on the device locale.
        String lowerCase = StringUtils.trim(name).toString().toLowerCase(Locale.ROOT);
        String permission = permissionsByName.get(lowerCase);
        if (permission == null) {
            return "unsupported";
        }
        // Notifications use the app-level enabled check rather than checkSelfPermission.
        if (lowerCase.equals("notifications")) {
            if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                prefs.markUsable("android.permission.POST_NOTIFICATIONS");
                return "granted";
            }
            // Below API 33, disabled notifications skip this block and end as "denied", because
            // there is no runtime notification prompt on those versions.
            if (Build.VERSION.SDK_INT >= 33) {
                boolean shouldShowRequestPermissionRationale = activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
                if (shouldShowRequestPermissionRationale) {
                    prefs.markUsable("android.permission.POST_NOTIFICATIONS");
                } else {
                    // With no rationale to show, the stored perm_spent_ flag decides: true leads
                    // to "denied", while false or absent leads to "prompt".
                    shouldShowRequestPermissionRationale = sharedPreferences.getBoolean("perm_spent_android.permission.POST_NOTIFICATIONS", false);
                }
                if (!shouldShowRequestPermissionRationale) {
                    return "prompt";
                }
            }
        } else {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                prefs.markUsable(permission);
                return "granted";
            }
            // The same rule as for notifications applies: a rationale to show or a set perm_spent_
            // flag gives "denied", otherwise the result is "prompt".
            boolean shouldShowRequestPermissionRationale2 = activity.shouldShowRequestPermissionRationale(permission);
            if (shouldShowRequestPermissionRationale2) {
                prefs.markUsable(permission);
            } else {
                shouldShowRequestPermissionRationale2 = sharedPreferences.getBoolean("perm_spent_" + permission, false);
            }
            if (!shouldShowRequestPermissionRationale2) {
                return "prompt";
            }
        }
        return "denied";
    }
}
