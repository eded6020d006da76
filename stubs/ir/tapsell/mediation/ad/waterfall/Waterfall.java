// Stand-in for the mediation SDK's waterfall of a zone: its id, steps, start time and whether it filled.
package ir.tapsell.mediation.ad.waterfall;

import ir.tapsell.mediation.adnetwork.AdNetwork.AdNetworkType;

import java.util.List;

import unnamed.Clock;
import unnamed.FailedRequestState;
import unnamed.PendingRequestState;
import unnamed.TimeValue;
import unnamed.WaterfallStep;

public final class Waterfall {
    public final String id;
    public final List<WaterfallStep> steps;
    public TimeValue startTime = Clock.instance().now();
    public boolean filled;

    public Waterfall(String id, List<WaterfallStep> steps) {
        this.id = id;
        this.steps = steps;
    }

    public WaterfallStep stepFor(AdNetworkType adNetwork) {
        for (WaterfallStep step : steps) {
            if (step.adNetwork == adNetwork) {
                return step;
            }
        }
        return null;
    }

    /** Complete once no step is pending and either one filled or all failed. */
    public boolean isComplete() {
        for (WaterfallStep step : steps) {
            if (step.state instanceof PendingRequestState) {
                return false;
            }
        }
        return true;
    }

    public boolean allFailed() {
        for (WaterfallStep step : steps) {
            if (!(step.state instanceof FailedRequestState)) {
                return false;
            }
        }
        return true;
    }
}
