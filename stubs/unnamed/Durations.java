// Stand-in for the mediation SDK core's time value factory.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Durations {
    public static TimeValue ofMillis(long millis) {
        return new TimeValue(millis, TimeUnit.MILLISECONDS);
    }
}
