// Stand-in for WorkManager's WorkGenerationalId: a work spec's id.
package unnamed;

public class JobSpec {
    public final String id;

    public JobSpec(String id) {
        this.id = id;
    }
}
