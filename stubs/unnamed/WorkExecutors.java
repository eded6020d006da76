// Stand-in for WorkManager's task executor: its serial executor.
package unnamed;

public final class WorkExecutors {
    public final OrderedExecutor serialExecutor = new OrderedExecutor();
}
