// Stand-in for the mediation SDK's task executor: tasks wait until it is started, then run in order on one thread.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(SdkThreads.DAEMON);
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean started;
    // Play services measurement's scheduler side (R8 merged it here): each PriorityTask takes the
    // next index, and service is the host whose logger reports task failures.
    public static final java.util.concurrent.atomic.AtomicLong indexCounter = new java.util.concurrent.atomic.AtomicLong(Long.MIN_VALUE);
    public Object service;

    public TaskExecutor(boolean started) {
        this.started = started;
    }

    public synchronized void execute(Runnable task) {
        if (started) {
            executor.execute(task);
        } else {
            waiting.add(task);
        }
    }

    public synchronized void start() {
        started = true;
        for (Runnable task : waiting) {
            executor.execute(task);
        }
        waiting.clear();
    }
}
