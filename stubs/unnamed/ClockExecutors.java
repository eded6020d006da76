// Stand-in for the mediation SDK clock's background executor.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ClockExecutors {
    public static final Executor background = Executors.newSingleThreadExecutor(SdkThreads.DAEMON);
}
