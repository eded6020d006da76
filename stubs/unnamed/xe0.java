// Stand-in for Play services' background executor type (obfuscated as xe0).
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class xe0 implements Executor {
    private final Executor executor = Executors.newSingleThreadExecutor(SdkThreads.DAEMON);

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
