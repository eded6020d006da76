/*
 * Caches one long value from SharedPreferences under a fixed key and loads it, with the default as
 * fallback, on the first get. put writes the value through with apply and replaces the cached
 * copy.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;

public final class PreferenceLong {
    public final PrefsProvider provider;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long value;

    public PreferenceLong(PrefsProvider prefsHelper, String key, long defaultValue) {
        Objects.requireNonNull(prefsHelper);
        this.provider = prefsHelper;
        JobSpecFactory.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        // Only the first call reads storage; later calls return the cached field.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.provider.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.value;
    }

    public final void put(long newValue) {
        SharedPreferences.Editor edit = this.provider.getPreferences().edit();
        edit.putLong(this.key, newValue);
        edit.apply();
        // put leaves loaded untouched, so a first get after put still reads storage, which apply
        // has already updated in memory.
        this.value = newValue;
    }
}
