// Stand-in for the mediation SDK's waterfall step states.
package unnamed;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

public interface RequestState {
    String describe();

    AdNetworkFillResponse toFillResponse(AdNetworkType adNetwork);
}
