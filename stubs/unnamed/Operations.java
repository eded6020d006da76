// Stand-in for WorkManager's launchOperation: traces the operation's name and runs it on the executor.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Operations {
    public static void launch(OperationTracer tracer, String name, OrderedExecutor executor, Object operation) {
        tracer.traced.add(name);
        executor.execute(operation instanceof Runnable ? (Runnable) operation : ((Function0) operation)::invoke);
    }
}
