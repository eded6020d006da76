package unnamed;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SharedPreferences with the values set in this session kept in memory; a set value is also
 * written through.
 */
public class PreferenceStore {
    public final SharedPreferences preferences;
    public final Map<String, Object> pendingValues = new ConcurrentHashMap<>();
    public final Set<String> removedKeys = ConcurrentHashMap.newKeySet();

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void putLong(long value, String key) {
        this.pendingValues.put(key, value);
        this.removedKeys.remove(key);
        this.preferences.edit().putLong(key, value).apply();
    }
}
