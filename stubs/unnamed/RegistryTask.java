// Stand-in for the mediation SDK's request registration (kind 1): records the request, gets its zone's waterfall (updated
// from the mediation server) and asks its networks in turn through their adapters; the result goes to the callback.
package unnamed;

import android.content.Context;

import ir.tapsell.mediation.ad.waterfall.Waterfall;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RegistryTask implements Function0 {
    public final RequestRegistry registry;
    public final String zoneId;
    public final String requestId;
    public final Map extras;
    public final Function1 callback;
    public final int kind;

    public RegistryTask(RequestRegistry registry, String zoneId, String requestId, Map extras, Function1 callback, int kind) {
        this.registry = registry;
        this.zoneId = zoneId;
        this.requestId = requestId;
        this.extras = extras;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        RequestsState state = registry.state;
        RequestInfo info = new RequestInfo(zoneId, SessionModule.provideSessionProvider().session instanceof Session
                ? ((Session) SessionModule.provideSessionProvider().session).id : null, AdType.REWARDED, SimpleAdOptions.rewarded);
        state.requestInfos.put(requestId, info);
        state.completionListener.subscribers.add(result -> {
            if (((RequestResult) result).requestId.equals(requestId)) {
                callback.invoke(result);
            }
            return Unit.INSTANCE;
        });
        WaterfallCallback onWaterfall = cached -> {
            List<WaterfallStep> steps = new ArrayList<>();
            for (WaterfallStep step : cached.steps) {
                steps.add(new WaterfallStep(step.adNetwork, step.zoneId));
            }
            Waterfall waterfall = new Waterfall(cached.id, steps);
            state.waterfalls.put(requestId, waterfall);
            runNextStep(waterfall);
        };
        new AdRequestTask(registry.requestContext, zoneId, requestId, extras, onWaterfall, 1).invoke();
        return Unit.INSTANCE;
    }

    /** Asks the next inactive step's network, or completes the request when none is left. */
    public void runNextStep(Waterfall waterfall) {
        RequestsState state = registry.state;
        for (WaterfallStep step : waterfall.steps) {
            if (step.state instanceof InactiveRequestState) {
                step.state = new PendingRequestState(Clock.instance().now());
                AdRequestListener listener = new AdRequestListener(registry, step.adNetwork, this);
                ((ArrayList) listener.secondary).add(requestId);
                FullScreenAdProvider provider = adapterFor(step);
                if (provider == null) {
                    listener.onRemoved(requestId, "AdNetwork is not initialized");
                } else {
                    provider.requestForAd(step.zoneId, requestId, listener);
                }
                return;
            }
        }
        if (waterfall.isComplete()) {
            state.completionListener.emit(state.buildResult(requestId, (RequestInfo) state.requestInfos.get(requestId), waterfall));
        }
    }

    private FullScreenAdProvider adapterFor(WaterfallStep step) {
        MediatorComponent mediator = (MediatorComponent) ComponentRegistry.get(MediatorComponent.class);
        List adapters = mediator == null ? null : (List) mediator.initializationTracker().initializedAdapters.get(step.adNetwork);
        if (adapters != null) {
            for (Object adapter : adapters) {
                if (adapter instanceof FullScreenAdProvider && ((AdAdapter) adapter).getType() == AdType.REWARDED) {
                    return (FullScreenAdProvider) adapter;
                }
            }
        }
        return null;
    }
}
