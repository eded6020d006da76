// Stand-in for WorkManager's WorkSpec: the worker, its input, constraints, delays and backoff.
package unnamed;

public final class WorkSpecification {
    public static final String TAG = "WorkSpec";
    public final Class workerClass;
    public WorkConstraints constraints;
    public WorkData input = new WorkData(new java.util.HashMap<>());
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public BackoffMode backoffPolicy = BackoffMode.EXPONENTIAL;
    public long backoffDelay = 30000L;

    public WorkSpecification(Class workerClass) {
        this.workerClass = workerClass;
    }
}
