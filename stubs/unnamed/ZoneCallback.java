// Stand-in for the mediation SDK's waterfall update success: the zone's waterfall is cached, the callbacks waiting for it run,
// and the worker completes.
package unnamed;

import ir.tapsell.mediation.ad.waterfall.Waterfall;
import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;
import ir.tapsell.mediation.network.model.RawAdNetworkAdConfig;
import ir.tapsell.mediation.network.model.WaterfallResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ZoneCallback implements Function1 {
    public final String zoneId;
    public final WaterfallRequestContext context;
    public final TaskCompletion completion;

    public ZoneCallback(String zoneId, WaterfallRequestContext context, TaskCompletion completion) {
        this.zoneId = zoneId;
        this.context = context;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object body) {
        WaterfallResponse response = (WaterfallResponse) body;
        List<WaterfallStep> steps = new ArrayList<>();
        if (response != null && response.steps != null) {
            for (RawAdNetworkAdConfig step : response.steps) {
                try {
                    steps.add(new WaterfallStep(AdNetworkType.valueOf(step.adNetwork), step.zoneId));
                } catch (IllegalArgumentException unknownNetwork) {
                    Logger.instance.debug("Waterfall", "Unknown ad network " + step.adNetwork);
                }
            }
        }
        RequestContext requestContext = MediationSingletons.requestContext();
        ((WaterfallCache) requestContext.cache).put(zoneId, new Waterfall(response == null ? null : response.waterfallId, steps));
        PendingActions waiting = (PendingActions) ((LinkedHashMap) requestContext.pendingRequests).remove(zoneId);
        if (waiting != null) {
            waiting.runAll();
        }
        completion.complete();
        return Unit.INSTANCE;
    }
}
