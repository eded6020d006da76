// Stand-in for the mediation SDK's thread factory: its background threads are daemons, so they never keep the process alive.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class SdkThreads {
    public static final ThreadFactory DAEMON = runnable -> {
        Thread thread = new Thread(runnable, "tapsell-sdk");
        thread.setDaemon(true);
        return thread;
    };
}
