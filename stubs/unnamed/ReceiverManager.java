// Stand-in for the mediation SDK legacy adapter's native video provider: requests through the legacy SDK, the requests still
// waiting (owner) and the received ads by request id.
package unnamed;

import android.content.Context;

import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.NativeVideoAdLoadListener;
import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.NativeVideoAdsLoadListener;
import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.DummyNativeVideoShowListener;
import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdShowListener;

import java.util.HashSet;
import java.util.LinkedHashMap;

public final class ReceiverManager {
    public final HashSet owner = new HashSet();
    public final LinkedHashMap receiver = new LinkedHashMap();

    public void requestNewAd(Context context, String zoneId, String requestId, BroadcastRegistrar listener) {
        Tapsell.requestNativeVideoAd(context, zoneId, new NativeVideoAdLoadListener(listener, requestId, this, zoneId));
    }

    /** Several requests share one listener; each received ad goes to the first request still waiting. */
    public void requestNewAds(Context context, String zoneId, java.util.List<String> requestIds, BroadcastRegistrar listener) {
        owner.addAll(requestIds);
        for (int i = 0; i < requestIds.size(); i++) {
            Tapsell.requestNativeVideoAd(context, zoneId, new NativeVideoAdsLoadListener(this, zoneId, listener));
        }
    }

    public TapsellNativeVideoAdShowListener showDummyAd(NativeShowListenerType listener) {
        return new DummyNativeVideoShowListener(listener);
    }
}
