// Stand-in for the legacy Tapsell SDK's ad store (obfuscated as m): c gives the store, b looks a
// cached ad up by its id.
package ir.tapsell.sdk;

import android.content.Context;

import ir.tapsell.sdk.models.tapsellModel.TapsellAdModel;

import java.util.HashMap;

public class m {
    private static m instance;
    public final HashMap<String, TapsellAdModel> ads = new HashMap<>();

    public static synchronized m c(Context context) {
        if (instance == null) {
            instance = new m();
        }
        return instance;
    }

    public TapsellAdModel b(int count, String zoneId, String adId) {
        return this.ads.get(adId);
    }
}
