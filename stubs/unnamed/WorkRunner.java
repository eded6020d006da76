// Stand-in for WorkManager's scheduler and processor: runs each enqueued worker after its delay, again after its backoff when
// it asks for a retry, and again each interval when periodic; unique names follow KEEP/REPLACE/APPEND. Work ids and names go
// in the WorkManager's database so that cancelling by name finds them, and cancelled ids don't run.
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.WorkerParameters;

import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkRunner {
    public static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(SdkThreads.DAEMON);
    public static final Map<String, List<Work>> named = new ConcurrentHashMap<>();
    public static final List<Work> all = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static final class Work {
        public final WorkManagerImpl token;
        public final WorkRequest request;
        public int attempt;
        public volatile boolean finished;

        Work(WorkManagerImpl token, WorkRequest request) {
            this.token = token;
            this.request = request;
        }
    }

    /**
     * Constraints are never checked here, unlike WorkManager, which holds work until they are met;
     * APPEND starts the new work at once rather than after the existing chain.
     */
    public static synchronized void enqueue(WorkManagerImpl token, String name, WorkInsertPolicy policy, List<WorkRequest> requests) {
        if (name != null && !name.isEmpty()) {
            List<Work> existing = named.computeIfAbsent(name, key -> new ArrayList<>());
            boolean running = false;
            for (Work work : existing) {
                running |= !work.finished && !token.cancelledIds.contains(work.request.id);
            }
            if (running && policy == WorkInsertPolicy.KEEP) {
                return;
            }
            if (policy == WorkInsertPolicy.REPLACE) {
                for (Work work : existing) {
                    token.cancel(work.request.id);
                }
                existing.clear();
            }
        }
        for (WorkRequest request : requests) {
            Work work = new Work(token, request);
            all.add(work);
            if (name != null && !name.isEmpty()) {
                named.get(name).add(work);
            }
            record(token, request.id, name, 0);
            schedule(work, request.spec.initialDelay);
        }
    }

    private static void record(WorkManagerImpl token, String id, String name, int state) {
        SQLiteDatabase db = token.workDatabase.db;
        db.execSQL("CREATE TABLE IF NOT EXISTS workspec (id TEXT PRIMARY KEY, state INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS workname (name TEXT NOT NULL, work_spec_id TEXT NOT NULL)");
        ContentValues spec = new ContentValues();
        spec.put("id", id);
        spec.put("state", state);
        db.insertWithOnConflict("workspec", null, spec, SQLiteDatabase.CONFLICT_REPLACE);
        if (name != null && state == 0) {
            ContentValues workName = new ContentValues();
            workName.put("name", name);
            workName.put("work_spec_id", id);
            db.insert("workname", null, workName);
        }
    }

    private static void schedule(Work work, long delayMs) {
        timer.schedule(() -> run(work), delayMs, TimeUnit.MILLISECONDS);
    }

    /** Runs the work now (WorkManager's processor); the worker is made with its (Context, WorkerParameters) constructor. */
    public static void run(Work work) {
        WorkManagerImpl token = work.token;
        WorkSpecification spec = work.request.spec;
        if (work.finished || token.cancelledIds.contains(work.request.id)) {
            work.finished = true;
            return;
        }
        TaskCompletion.Result result;
        try {
            Context context = JobSpecFactory.coreComponent.getContext();
            BasicTapsellTask worker = (BasicTapsellTask) spec.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(spec.input, work.attempt));
            // An exception thrown by the worker escapes and leaves the work unfinished, where
            // WorkManager would record a failure.
            result = worker.run();
        } catch (ReflectiveOperationException e) {
            Logger.instance.error("Task", "Could not create worker " + spec.workerClass.getName(), e);
            result = TaskCompletion.Result.FAILURE;
        }
        if (result == TaskCompletion.Result.RETRY) {
            work.attempt++;
            long backoff = spec.backoffPolicy == BackoffMode.LINEAR ? spec.backoffDelay * work.attempt
                    : spec.backoffDelay << Math.min(work.attempt - 1, 20);
            schedule(work, Math.min(backoff, 18000000L));
        } else if (result == TaskCompletion.Result.SUCCESS && work.request.periodic) {
            work.attempt = 0;
            // Periodic work waits only its interval from the end of a run; WorkManager's flex
            // window and 15-minute minimum interval are not applied.
            schedule(work, spec.intervalDuration);
        } else {
            work.finished = true;
            record(token, work.request.id, null, result == TaskCompletion.Result.SUCCESS ? 2 : 3);
        }
    }
}
