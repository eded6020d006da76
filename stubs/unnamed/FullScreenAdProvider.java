// Stand-in for the mediation SDK legacy adapter's full-screen ad provider: requests through the legacy SDK, filled ads by
// request id.
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public abstract class FullScreenAdProvider implements AdAdapter {
    public final Context context;
    public final LinkedHashMap ads = new LinkedHashMap();
    public final AdType type = getType();

    public FullScreenAdProvider(Context context) {
        this.context = context;
    }

    /** Asks the legacy SDK for an ad of the zone; the answer reaches the listener under the request id. */
    public void requestForAd(String zoneId, String requestId, BroadcastRegistrar listener) {
        new AdRequestTask(context, zoneId, this, listener, requestId).invoke();
    }
}
