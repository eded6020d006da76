// Stand-in for the mediation SDK's per-network request listener: a fill goes through BroadcastRegistrar's success path; a
// failure fails the network's step and runs the waterfall's next step, or completes the request without an ad.
package unnamed;

import android.content.IntentFilter;

import ir.tapsell.mediation.ad.waterfall.Waterfall;
import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

import java.util.ArrayList;
import java.util.Collections;

public final class AdRequestListener extends BroadcastRegistrar {
    public static final class MediatorRef {
        public final RequestRegistry requestRegistry;

        MediatorRef(RequestRegistry requestRegistry) {
            this.requestRegistry = requestRegistry;
        }
    }

    public static final class NetworkRef {
        public final AdNetworkType adNetwork;

        NetworkRef(AdNetworkType adNetwork) {
            this.adNetwork = adNetwork;
        }
    }

    public static final class ExtrasRef {
        public FillExtras get() {
            return new FillExtras(Collections.emptyMap());
        }
    }

    public final MediatorRef mediator;
    public final NetworkRef networkInfo;
    public final ExtrasRef extrasProvider = new ExtrasRef();
    public final RegistryTask task;

    public AdRequestListener(RequestRegistry registry, AdNetworkType adNetwork, RegistryTask task) {
        super();
        this.mediator = new MediatorRef(registry);
        this.networkInfo = new NetworkRef(adNetwork);
        this.task = task;
    }

    @Override
    public IntentFilter createIntentFilter() {
        return new IntentFilter();
    }

    @Override
    public int getVersion() {
        return 0;
    }

    @Override
    public void onEntryChanged(String key, String action) {
        RequestsState state = mediator.requestRegistry.state;
        Waterfall waterfall = (Waterfall) state.waterfalls.get(key);
        if (waterfall == null) {
            return;
        }
        WaterfallStep step = waterfall.stepFor(networkInfo.adNetwork);
        if (step != null && step.state instanceof PendingRequestState) {
            Logger.instance.debug("Request", "AdNetwork failed to fill: " + action);
            step.state = new FailedRequestState();
            task.runNextStep(waterfall);
        }
    }

    @Override
    public void reset() {
        ((ArrayList) this.primary).clear();
        ((ArrayList) this.secondary).clear();
    }
}
