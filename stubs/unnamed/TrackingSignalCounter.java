// Stand-in for the mediation SDK's tracking-signal subscriber: counts each signal on the tracker.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrackingSignalCounter implements Function1 {
    public final EventTracker tracker;

    public TrackingSignalCounter(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object signal) {
        tracker.tracked++;
        return Unit.INSTANCE;
    }
}
