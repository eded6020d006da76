// Stand-in for Play services' background executor type.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements Executor {
    private final Executor executor = Executors.newSingleThreadExecutor(SdkThreads.DAEMON);

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
