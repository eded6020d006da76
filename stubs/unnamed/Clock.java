// Stand-in for the mediation SDK's monotonic clock.
package unnamed;

import android.os.SystemClock;

public final class Clock {
    private static final Clock INSTANCE = new Clock();

    public static Clock instance() {
        return INSTANCE;
    }

    public TimeValue now() {
        return Durations.ofMillis(SystemClock.elapsedRealtime());
    }

    public TimeValue elapsedSince(TimeValue start) {
        return Durations.ofMillis(SystemClock.elapsedRealtime() - start.toMillis());
    }
}
