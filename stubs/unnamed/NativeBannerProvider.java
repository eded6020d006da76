// Stand-in for the mediation SDK legacy adapter's native banner provider: requests one or several ads through the legacy
// SDK, the received ads by request id, and the view manager whose clicks reach the show listener.
package unnamed;

import android.content.Context;

import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.NativeBannerShowListener;
import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.NativeBannerAdRequestListener;
import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.NativeBannerAdsRequestListener;
import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.nativeads.NativeAdShowListener;

import java.util.LinkedHashMap;

public final class NativeBannerProvider {
    public final LinkedHashMap ads = new LinkedHashMap();

    public void requestNewAd(Context context, String zoneId, String requestId, BroadcastRegistrar listener) {
        Tapsell.requestNativeBannerAd(context, zoneId, new NativeBannerAdRequestListener(this, listener, requestId, zoneId));
    }

    public void requestNewAds(Context context, String zoneId, int count, BroadcastRegistrar listener) {
        for (int i = 0; i < count; i++) {
            Tapsell.requestNativeBannerAd(context, zoneId, new NativeBannerAdsRequestListener(this, listener, zoneId));
        }
    }

    /** Shows a cached ad; its clicks reach the show listener. */
    public NativeAdShowListener createNativeAdViewManager(NativeShowListenerType listener) {
        return new NativeBannerShowListener(listener);
    }
}
