// Stand-in for the mediation SDK legacy adapter's received native ad (by id or as a native video ad) and its zone.
package unnamed;

import ir.tapsell.sdk.nativeads.TapsellNativeVideoAd;

public final class CachedAd {
    public final String adId;
    public final TapsellNativeVideoAd videoAd;
    public final String zoneId;

    public CachedAd(String adId, String zoneId) {
        this.adId = adId;
        this.videoAd = null;
        this.zoneId = zoneId;
    }

    public CachedAd(TapsellNativeVideoAd videoAd, String zoneId) {
        this.adId = videoAd.id;
        this.videoAd = videoAd;
        this.zoneId = zoneId;
    }
}
