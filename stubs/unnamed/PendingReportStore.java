// Stand-in for the mediation SDK's persisted list: items kept in memory and saved as JSON under the store's name.
package unnamed;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import ir.tapsell.mediation.core.moshi.MoshiProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PendingReportStore extends ArrayList {
    public final SharedPreferences preferences;
    public final String name;
    public final JsonAdapter<List> adapter;

    public PendingReportStore(SharedPreferences preferences, String name, Class type, MoshiProvider moshiProvider) {
        this.preferences = preferences;
        this.name = name;
        this.adapter = moshiProvider.adapter(Types.newParameterizedType(List.class, type));
        String json = preferences.getString(name, null);
        if (json != null) {
            try {
                super.addAll(adapter.fromJson(json));
            } catch (Exception e) {
                preferences.edit().remove(name).apply();
            }
        }
    }

    private void save() {
        preferences.edit().putString(name, adapter.toJson(new ArrayList(this))).apply();
    }

    @Override
    public synchronized boolean add(Object item) {
        boolean added = super.add(item);
        save();
        return added;
    }

    @Override
    public synchronized boolean removeAll(Collection items) {
        boolean removed = super.removeAll(items);
        save();
        return removed;
    }

    @Override
    public synchronized void clear() {
        super.clear();
        save();
    }
}
