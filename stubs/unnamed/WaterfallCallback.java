// Stand-in for the mediation SDK's waterfall callback.
package unnamed;

import ir.tapsell.mediation.ad.waterfall.Waterfall;

public interface WaterfallCallback {
    void onWaterfall(Waterfall waterfall);
}
