// Stand-in for the mediation SDK legacy adapter's banner provider: requests a banner through the legacy SDK; banner views by
// request, each one's "shown" value, and clicks.
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class BannerProvider implements AdAdapter {
    public final Context context;
    public final LinkedHashMap views = new LinkedHashMap();
    public final LinkedHashMap liveMap = new LinkedHashMap();
    public final java.util.List<String> clicks = new java.util.concurrent.CopyOnWriteArrayList<>();

    public BannerProvider(Context context) {
        this.context = context;
    }

    public void requestNewAd(String zoneId, String requestId, BroadcastRegistrar listener) {
        ir.tapsell.sdk.bannerads.TapsellBannerView view = new ir.tapsell.sdk.bannerads.TapsellBannerView(context);
        ir.tapsell.sdk.Tapsell.requestBannerAd(view, zoneId,
                new ir.tapsell.mediation.adapter.legacy.adaptation.banner.BannerAdEventListener(listener, requestId, this, view));
    }

    @Override
    public AdType getType() {
        return AdType.BANNER;
    }
}
