// Stand-in for WorkManager's WorkerWrapper: the id of the work spec it runs.
package unnamed;

public class JobRecord {
    public final String spec;

    public JobRecord(String spec) {
        this.spec = spec;
    }

    // Its suspending run, resumed through the continuation; this stand-in finishes at once.
    public Object process(SuspendContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
