// Stand-in for the mediation SDK's holder of a task queue.
package unnamed;

public final class QueueHolder {
    public final Object queue = new TaskQueue();
}
