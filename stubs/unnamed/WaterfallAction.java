// Stand-in for the mediation SDK's lambda (kind 7): hands the zone's now cached waterfall to the waiting callback.
package unnamed;

import ir.tapsell.mediation.ad.waterfall.Waterfall;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WaterfallAction implements Function0 {
    public final RequestContext manager;
    public final int kind;
    public final String zoneId;
    public final WaterfallCallback callback;

    public WaterfallAction(RequestContext manager, int kind, String zoneId, WaterfallCallback callback) {
        this.manager = manager;
        this.kind = kind;
        this.zoneId = zoneId;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        Waterfall waterfall = ((WaterfallCache) manager.cache).get(zoneId);
        if (waterfall != null) {
            callback.onWaterfall(waterfall);
        }
        return Unit.INSTANCE;
    }
}
