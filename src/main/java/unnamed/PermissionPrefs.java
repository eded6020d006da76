package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The denial records of runtime permissions: perm_silent_<permission> counts silent denials,
 * perm_spent_<permission> marks one that can no longer be asked for.
 */
public final class PermissionPrefs {
    public final SharedPreferences preferences;

    public PermissionPrefs(Context context) {
        this.preferences = context.getSharedPreferences("painting_permissions", Context.MODE_PRIVATE);
    }

    // A granted or askable permission drops its denial records.
    public final void markUsable(String permission) {
        preferences.edit().remove("perm_spent_" + permission).remove("perm_silent_" + permission).apply();
    }
}
