// Stand-in for the mediation SDK's waterfall step state FAILED.
package unnamed;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

public final class FailedRequestState implements RequestState {
    @Override
    public String describe() {
        return StateNames.nameOf(this);
    }

    @Override
    public AdNetworkFillResponse toFillResponse(AdNetworkType adNetwork) {
        return new AdNetworkFillResponse(adNetwork.name(), describe(), null, null, null, 0, null);
    }
}
