// Stand-in for the mediation SDK's adapter start task: applies the config's enabled ad networks and initialises the adapter's
// network with its config, if enabled.
package unnamed;

import android.content.Context;

import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer;
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig;

public final class PostInitTask implements Runnable {
    public final AdapterInitializer initializer;
    public final Context context;

    public PostInitTask(AdapterInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public void run() {
        CoreComponent core = (CoreComponent) ComponentRegistry.get(CoreComponent.class);
        AdNetworkSetup setup = new AdNetworkSetup(new AppContext(context), new EventsListener(), null, AdNetworksState.instance, null,
                new ConfigsPool(core.getConfigManager()));
        setup.applyEnabledAdNetworks(setup.enabledAdNetworksConfig);
        for (Object item : setup.enabledAdNetworks) {
            AdNetworkConfig config = (AdNetworkConfig) item;
            if (config.name == initializer.getAdNetwork()) {
                initializer.initialize(context, config, new MediatorInitCallback(initializer));
                return;
            }
        }
        Logger.instance.info("Mediator", "AdNetwork is not enabled: " + initializer.getAdNetwork());
    }
}
