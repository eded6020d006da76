/*
 * Wraps work as a FutureTask that a priority queue can order: prioritized tasks come first, and
 * within the same priority the lower creation index comes first. Each instance takes its index
 * from TaskExecutor's shared counter at construction, so index order follows creation order. A
 * failure is logged through the owning service's logger with a per-task message before the future
 * records it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {
    public final long index;
    public final TaskExecutor executor;
    public final boolean prioritized;
    public final String errorMessage;

    public PriorityTask(TaskExecutor taskQueue, Callable callable, boolean prioritized) {
        super(callable);
        this.index = TaskExecutor.indexCounter.getAndIncrement();
        this.executor = taskQueue;
        // Callable tasks share this fixed message, while the Runnable constructor takes its own.
        this.errorMessage = "Task exception on worker thread";
        this.prioritized = prioritized;
        // An index of Long.MAX_VALUE is logged as a counter overflow, but the task is still built.
        if (this.index == Long.MAX_VALUE) {
            Logger logger = ((ServiceRoot) taskQueue.service).logger;
            ServiceRoot.checkInitialized(logger);
            logger.error.log("Tasks index overflow");
        }
    }

    public PriorityTask(TaskExecutor taskQueue, Runnable runnable, boolean prioritized, String errorMessage) {
        super(runnable, null);
        this.index = TaskExecutor.indexCounter.getAndIncrement();
        this.executor = taskQueue;
        this.errorMessage = errorMessage;
        this.prioritized = prioritized;
        if (this.index == Long.MAX_VALUE) {
            Logger logger = ((ServiceRoot) taskQueue.service).logger;
            ServiceRoot.checkInitialized(logger);
            logger.error.log("Tasks index overflow");
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        PriorityTask priorityTask = (PriorityTask) obj;
        boolean otherPrioritized = priorityTask.prioritized;
        boolean ownPrioritized = this.prioritized;
        // For example, a prioritized task against an unprioritized one returns -1 for the
        // prioritized task. With equal priority, indexes 3 and 7 give -1 for index 3.
        if (ownPrioritized != otherPrioritized) {
            return !ownPrioritized ? 1 : -1;
        }
        long otherIndex = priorityTask.index;
        long ownIndex = this.index;
        if (ownIndex < otherIndex) {
            return -1;
        }
        // Equal indexes are logged as a clash, and the two tasks compare as equal.
        if (ownIndex <= otherIndex) {
            Logger logger = ((ServiceRoot) this.executor.service).logger;
            ServiceRoot.checkInitialized(logger);
            logger.warning.log(Long.valueOf(ownIndex), "Two tasks share the same index. index");
            return 0;
        }
        return 1;
    }

    @Override // java.util.concurrent.FutureTask
    public final void setException(Throwable th) {
        // The error is logged before delegating, so it is recorded whether or not anyone calls get
        // on the future.
        Logger logger = ((ServiceRoot) this.executor.service).logger;
        ServiceRoot.checkInitialized(logger);
        logger.error.log(th, this.errorMessage);
        super.setException(th);
    }
}
