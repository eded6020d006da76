// Stand-in for WorkManager's serial task executor: runs operations one after another on one thread.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class OrderedExecutor implements Executor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(SdkThreads.DAEMON);

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
