// Stand-in for the mediation SDK core's persistence: named maps kept as JSON in the app's preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PersistenceStore {
    public final SharedPreferences preferences;

    public PersistenceStore(Context context) {
        this.preferences = context.getSharedPreferences("tapsell_store", Context.MODE_PRIVATE);
    }

    public static PersistedMap createMap(PersistenceStore store, String name, Class valueType) {
        return new PersistedMap(store.preferences, name);
    }
}
