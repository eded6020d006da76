// Stand-in for the mediation SDK's adapter lookup: the initialised adapter of a network for an ad type.
package unnamed;

import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

import java.util.List;

public final class AdapterLookup {
    public AdResolver resolve(AdNetworkType adNetwork, AdType adType) {
        MediatorComponent mediator = (MediatorComponent) ComponentRegistry.get(MediatorComponent.class);
        List adapters = mediator == null ? null : (List) mediator.initializationTracker().initializedAdapters.get(adNetwork);
        if (adapters != null) {
            for (Object adapter : adapters) {
                if (((AdAdapter) adapter).getType() == adType && adapter instanceof FullScreenAdProvider) {
                    return new SuccessResult(new NetworkAd((FullScreenAdProvider) adapter));
                }
            }
        }
        return null;
    }
}
