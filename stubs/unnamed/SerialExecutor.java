// Stand-in for WorkManager's SerialExecutor: runs the SDK's scheduling steps one after another on one thread.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SerialExecutor implements Executor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(SdkThreads.DAEMON);

    public void execute(kotlin.jvm.functions.Function0 task) {
        executor.execute(task::invoke);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
