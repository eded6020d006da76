// Stand-in for the mediation SDK's fill event of a request.
package unnamed;

import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

public final class FillEvent {
    public final String requestId;
    public final String zoneId;
    public final AdNetworkType adNetwork;
    public final String subNetwork;
    public final boolean refill;
    public final Object options;

    public FillEvent(String requestId, String zoneId, AdNetworkType adNetwork, String subNetwork, boolean refill, Object options) {
        this.requestId = requestId;
        this.zoneId = zoneId;
        this.adNetwork = adNetwork;
        this.subNetwork = subNetwork;
        this.refill = refill;
        this.options = options;
    }
}
