// Stand-in for WorkManager's WorkerParameters: the work's input data (b) and its run attempt.
package androidx.work;

import unnamed.WorkData;

public final class WorkerParameters {
    public final WorkData b;
    public final int runAttemptCount;

    public WorkerParameters(WorkData input, int runAttemptCount) {
        this.b = input;
        this.runAttemptCount = runAttemptCount;
    }
}
