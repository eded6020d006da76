// Stand-in for the mediation SDK's request dispatcher: its task queue.
package unnamed;

public final class RequestDispatcher {
    public final Object queue = new TaskQueue();
}
