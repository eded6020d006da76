/*
 * Reads the user id stored under its key in a PreferenceStore. Checks go in order: keys removed
 * this session, then pending values, then the persisted preferences, and the result is "" when
 * none applies.
 */
package unnamed;

import kotlin.reflect.KProperty;

public final class UserIdProvider {
  public final PreferenceStore storage;

  public UserIdProvider(PreferenceStore storage, int kind) {
    this.storage = storage;
  }

  public Object getUserId(KProperty namespace) {
    PreferenceStore storage = this.storage;
    // A key marked as removed yields "" without consulting pending or stored values.
    if (!storage.removedKeys.contains("tapsell_user_id")) {
      // A value set in this session wins over the persisted one.
      Object pending = storage.pendingValues.get("tapsell_user_id");
      String userId;
      if (pending instanceof String) {
        userId = (String) pending;
      } else {
        userId = null;
      }
      // A pending value that is not a String is ignored, and the persisted value is used instead.
      if (userId != null) {
        return userId;
      }
      // A missing key gives the default "".
      String stored = storage.preferences.getString("tapsell_user_id", "");
      if (stored != null) {
        return stored;
      }
    }
    return "";
  }
}
