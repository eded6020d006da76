// Stand-in for the legacy Tapsell SDK's preferences: strings by key and the cached server config.
package ir.tapsell.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;

public final class SdkPreferences {
    private static final SdkPreferences INSTANCE = new SdkPreferences();
    private SharedPreferences prefs;
    public SdkConfigurationResponseModel config;

    public static SdkPreferences getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("tapsell_legacy", Context.MODE_PRIVATE);
        }
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    public String get(String key) {
        return prefs == null ? null : prefs.getString(key, null);
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public SdkConfigurationResponseModel getConfig() {
        return config;
    }
}
