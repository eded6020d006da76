/*
 * Builds a no-argument function that, when invoked, gets the WorkManagerImpl for the Context held
 * in the scheduler's first field. It then launches a traced operation on that instance's serial
 * executor, running a TaskRunnable of kind 1 built from the work database, the work name and the
 * instance. Both switch branches do the same steps, so the outcome does not depend on mode.
 */
package unnamed;

import android.content.Context;

public final class CancelWorkByNameTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final String workName;
    public final TaskScheduler contextHolder;

    public CancelWorkByNameTask(TaskScheduler taskScheduler, String workName, int mode) {
        super(0);
        this.mode = mode;
        this.contextHolder = taskScheduler;
        this.workName = workName;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = UnitValue.INSTANCE;
        String workName = this.workName;
        TaskScheduler taskScheduler = this.contextHolder;
        switch (mode) {
            case 0: {
                WorkManagerImpl token = WorkManagerImpl.getInstance((Context) taskScheduler.first);
                OperationTracer tracer = (OperationTracer) token.configuration.tracer;
                // For a work name of "sync", the traced operation is named
                // "CancelWorkByName_sync".
                String operationName = "CancelWorkByName_".concat(workName);
                OrderedExecutor executor = (OrderedExecutor) token.executors.serialExecutor;
                // The serial executor runs launched operations in the order they are submitted.
                Operations.launch(tracer, operationName, executor, new TaskRunnable(token.workDatabase, 1, workName, token));
                return unit;
            }
            default: {
                WorkManagerImpl token = WorkManagerImpl.getInstance((Context) taskScheduler.first);
                OperationTracer tracer = (OperationTracer) token.configuration.tracer;
                String operationName = "CancelWorkByName_".concat(workName);
                OrderedExecutor executor = (OrderedExecutor) token.executors.serialExecutor;
                Operations.launch(tracer, operationName, executor, new TaskRunnable(token.workDatabase, 1, workName, token));
                return unit;
            }
        }
    }
}
