// Stand-in for WorkManager's OneTimeWorkRequest.
package unnamed;

import java.util.Set;

public final class OneTimeWorkRequest extends WorkRequest {
    /**
     * The id is a String here, while WorkManager's requests carry a UUID id.
     */
    public OneTimeWorkRequest(String id, Set<String> tags, WorkSpecification spec) {
        super(id, tags, spec, false);
    }
}
