/*
 * Maps each ad type to one adapter for a single ad network, in insertion order. register stores an
 * adapter only when the adapter reports the same type as the key it is registered under. On a
 * mismatch it logs an issue with both types and does not store the adapter.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.Pair;

public final class AdapterRegistry {
    public final ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType adNetwork;
    public final LinkedHashMap adapters;

    public AdapterRegistry(ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType adNetwork) {
        LinkedHashMap adapters = new LinkedHashMap();
        this.adNetwork = adNetwork;
        this.adapters = adapters;
    }

    public final void register(AdType adType, AdAdapter adapter) {
        if (adType != adapter.getType()) {
            Logger.instance.logIssue("Mediator", "Adapter", "Provided adapter in registry does not have a valid type", new Pair[]{new Pair("Expected", adType), new Pair("Provided", adapter.getType())});
        } else {
            // Registering a second adapter for the same type replaces the first one.
            this.adapters.put(adType, adapter);
        }
    }
}
