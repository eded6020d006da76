// Stand-in for the mediation SDK core's worker base: WorkManager runs run(), which hands doWork a completion and waits for it;
// a failure asks for a retry until the "%max_attempts_count" input is reached.
package ir.tapsell.mediation.core.internal.task;

import android.content.Context;

import androidx.work.WorkerParameters;

import unnamed.Logger;
import unnamed.TaskCompletion;

public abstract class BasicTapsellTask {
    public static long timeoutMs = 60000L;
    public final String taskName;
    public final Context context;
    public final WorkerParameters b;

    public BasicTapsellTask(String taskName, Context context, WorkerParameters workerParameters) {
        this.taskName = taskName;
        this.context = context;
        this.b = workerParameters;
    }

    public abstract void doWork(TaskCompletion completion);

    public TaskCompletion.Result run() {
        TaskCompletion completion = new TaskCompletion();
        try {
            doWork(completion);
            TaskCompletion.Result result = completion.await(timeoutMs);
            if (result == TaskCompletion.Result.RETRY && b.runAttemptCount + 1 >= b.b.getInt("%max_attempts_count", Integer.MAX_VALUE)) {
                return TaskCompletion.Result.FAILURE;
            }
            return result;
        } catch (Exception e) {
            Logger.instance.error("Task", "Task " + taskName + " failed", e);
            return b.runAttemptCount + 1 >= b.b.getInt("%max_attempts_count", Integer.MAX_VALUE) ? TaskCompletion.Result.FAILURE : TaskCompletion.Result.RETRY;
        }
    }
}
