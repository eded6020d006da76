// Stand-in for WorkManager's ExecutionListener: told when a work has executed.
package unnamed;

public interface JobCompletionListener {
    void onExecuted(JobSpec spec, boolean needsReschedule);
}
