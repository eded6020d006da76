// Stand-in for the mediation SDK's task options: name, worker, network need, intervals, backoff, attempts and work policy.
package unnamed;

import java.util.concurrent.TimeUnit;

public class TaskOptions {
    public final String name;
    public final Class worker;

    public TaskOptions(String name, Class worker) {
        this.name = name;
        this.worker = worker;
    }

    public String taskName() {
        return name;
    }

    public WorkerType workerType() {
        return new WorkerType(worker);
    }

    public RequiredNetworkType networkType() {
        return RequiredNetworkType.CONNECTED;
    }

    public TimeValue repeatInterval() {
        return new TimeValue(15, TimeUnit.MINUTES);
    }

    public TimeValue flexInterval() {
        return new TimeValue(5, TimeUnit.MINUTES);
    }

    public BackoffMode backoffPolicy() {
        return null;
    }

    public TimeValue backoffDelay() {
        return null;
    }

    public Integer maxAttemptsCount() {
        return 3;
    }

    /** The policy of one-time unique work (null means KEEP). */
    public WorkInsertPolicy getPolicy() {
        return null;
    }

    public ExistingWorkPolicy existingWorkPolicy() {
        return null;
    }
}
