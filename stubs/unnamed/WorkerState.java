// Stand-in for the state a SuspendingWorker keeps across a suspension.
package unnamed;

public class WorkerState {
}
