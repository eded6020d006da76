/*
 * Keeps the enabled ad-network configs for one application run and copies them into the shared
 * AdNetworksState. The constructor reads the "enabled_ad_networks" config list from the pool and
 * starts with an empty enabled list. applyEnabledAdNetworks replaces that list and logs the
 * network names. It then stores the names as the state's enabled networks and appends the ones
 * that are also supported to the active list. Last, it notifies the state's listeners and fires
 * the events trigger.
 */
package unnamed;

import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Pair;

public final class AdNetworkSetup {
    public final EventsListener eventsListener;
    public final ValueProvider clockProvider;
    public final ValueProvider structuredEventsLoggingHandler;
    /**
     * Config list read once in the constructor under the "enabled_ad_networks" key, with entries
     * typed as AdNetworkConfig.
     */
    public final ConfigList enabledAdNetworksConfig;
    /**
     * Empty until applyEnabledAdNetworks runs; after that it is whatever list was last passed in.
     */
    public List enabledAdNetworks;
    public final AppContext appContext;
    public final AdNetworksState adNetworksState;

    public AdNetworkSetup(AppContext appContext, EventsListener eventsListener, ValueProvider clockProvider, AdNetworksState adNetworksState, ValueProvider structuredEventsLoggingHandler, ConfigsPool configsPool) {
        this.eventsListener = eventsListener;
        this.clockProvider = clockProvider;
        this.structuredEventsLoggingHandler = structuredEventsLoggingHandler;
        this.enabledAdNetworksConfig = ConfigsPool.configList(configsPool, "enabled_ad_networks", AdNetworkConfig.class);
        this.enabledAdNetworks = kotlin.collections.CollectionsKt.emptyList();
        this.appContext = appContext;
        this.adNetworksState = adNetworksState;
    }

    public final void applyEnabledAdNetworks(ConfigList adNetworks) {
        this.enabledAdNetworks = adNetworks;
        Logger logger = Logger.instance;
        ArrayList names = new ArrayList(CollectionUtils.collectionSizeOrDefault(adNetworks, 10));
        for (AdNetworkConfig adNetworkConfig : (Iterable<AdNetworkConfig>) adNetworks) {
            names.add(adNetworkConfig.name);
        }
        // Logs names only, built from the list just passed in, which at this point is the same as
        // enabledAdNetworks.
        logger.logInfo("Mediator", "Enabled adNetworks for the current application run.", new Pair("adNetworks", names));
        AdNetworksState adNetworksState = this.adNetworksState;
        Iterable<AdNetworkConfig> iterable = this.enabledAdNetworks;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (AdNetworkConfig adNetworkConfig : iterable) {
            arrayList.add(adNetworkConfig.name);
        }
        // The state's enabled list gets every enabled name, whether or not it is supported.
        adNetworksState.enabledNetworks = arrayList;
        List list = adNetworksState.activeNetworks;
        Set networks = (Set) adNetworksState.supportedNetworks.getValue();
        // retainAll runs on a copy, so enabledNetworks keeps all names while only the intersection
        // is added; for example, enabled [A, B, C] with supported {A, C} adds A and C.
        Collection retained = CollectionUtils.mutableCopy(arrayList);
        retained.retainAll(networks);
        // The names are appended to what activeNetworks already holds, and the list is not cleared
        // first.
        list.addAll(retained);
        // Listeners are notified only after both the enabled and the active lists are updated.
        adNetworksState.notifyChanged();
        ((EventTrigger) this.eventsListener.trigger).fire();
    }
}
