// Stand-in for WorkManager's WorkRequest: its id, tags and work spec; periodic when it repeats.
package unnamed;

import java.util.Set;

public class WorkRequest {
    public final String id;
    public final Set<String> tags;
    public final WorkSpecification spec;
    public final boolean periodic;

    public WorkRequest(String id, Set<String> tags, WorkSpecification spec, boolean periodic) {
        this.id = id;
        this.tags = tags;
        this.spec = spec;
        this.periodic = periodic;
    }
}
