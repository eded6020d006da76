// Stand-in for the mediation SDK's maker of a network's fill response.
package unnamed;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

public interface FillResponseProvider {
    String getName();

    AdNetworkFillResponse createFillResponse(AdNetworkType adNetworkType);
}
