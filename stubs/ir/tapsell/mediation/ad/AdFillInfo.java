// Stand-in for the mediation SDK's filled ad: id (a), zone (b), session (c), ad type (d), network (e), sub-network (f),
// fill time (g), options (h), extras (i).
package ir.tapsell.mediation.ad;

import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

import unnamed.AdType;
import unnamed.TimeValue;

public final class AdFillInfo {
    public final String a;
    public final String b;
    public final String c;
    public final AdType d;
    public final AdNetworkType e;
    public final String f;
    public final TimeValue g;
    public final Object h;
    public final Object i;

    public AdFillInfo(String id, String zoneId, String sessionId, AdType adType, AdNetworkType adNetwork, String subNetwork, TimeValue elapsed, Object options, Object extras) {
        this.a = id;
        this.b = zoneId;
        this.c = sessionId;
        this.d = adType;
        this.e = adNetwork;
        this.f = subNetwork;
        this.g = elapsed;
        this.h = options;
        this.i = extras;
    }
}
