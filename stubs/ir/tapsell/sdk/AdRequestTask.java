// Stand-in for the legacy Tapsell SDK's ad request task: asks the (stand-in) network for the zone.
package ir.tapsell.sdk;

import android.content.Context;

import java.util.HashMap;

public final class AdRequestTask implements Runnable {
    public final Context context;
    public final String zoneId;
    public final HashMap extras;
    public final TapsellAdRequestOptions options;
    public final TapsellAdRequestListener listener;

    public AdRequestTask(Context context, String zoneId, HashMap extras, TapsellAdRequestOptions options, TapsellAdRequestListener listener) {
        this.context = context;
        this.zoneId = zoneId;
        this.extras = extras;
        this.options = options;
        this.listener = listener;
    }

    @Override
    public void run() {
        Tapsell.requestAd(context, zoneId, options, listener);
    }
}
