// Stand-in for the mediation SDK's waterfall step state EXTRAFILL, with the time it took.
package unnamed;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

public final class ExtraFillRequestState implements RequestState {
    public final TimeValue elapsed;

    public ExtraFillRequestState(TimeValue elapsed) {
        this.elapsed = elapsed;
    }

    @Override
    public String describe() {
        return StateNames.nameOf(this);
    }

    @Override
    public AdNetworkFillResponse toFillResponse(AdNetworkType adNetwork) {
        return new AdNetworkFillResponse(adNetwork.name(), describe(), elapsed.toMillis(), null, null, 0, null);
    }
}
