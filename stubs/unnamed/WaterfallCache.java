// Stand-in for the mediation SDK's waterfall cache by zone.
package unnamed;

import ir.tapsell.mediation.ad.waterfall.Waterfall;

import java.util.concurrent.ConcurrentHashMap;

public final class WaterfallCache extends ConcurrentHashMap<String, Waterfall> {
    public Waterfall get(String zoneId) {
        return super.get(zoneId);
    }
}
