// Stand-in for the mediation SDK's waterfall step: one network, its zone and its state.
package unnamed;

import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

public final class WaterfallStep {
    public final AdNetworkType adNetwork;
    public final String zoneId;
    public RequestState state = new InactiveRequestState();

    public WaterfallStep(AdNetworkType adNetwork, String zoneId) {
        this.adNetwork = adNetwork;
        this.zoneId = zoneId;
    }
}
