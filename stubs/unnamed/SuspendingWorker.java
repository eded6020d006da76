// Stand-in for a suspending worker (WorkManager's CoroutineWorker side): execute runs its work.
package unnamed;

public interface SuspendingWorker {
    Object execute(Object input, SuspendLambdaState continuation);
}
