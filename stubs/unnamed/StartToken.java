// Stand-in for WorkManager's StartStopToken: the id of the work it starts.
package unnamed;

public class StartToken {
    public final JobSpec id;

    public StartToken(JobSpec id) {
        this.id = id;
    }
}
