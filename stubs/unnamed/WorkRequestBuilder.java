// Stand-in for WorkManager's OneTimeWorkRequest.Builder (kind 0) and PeriodicWorkRequest.Builder (kind 1).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class WorkRequestBuilder {
    public final int kind;
    public final UUID id = UUID.randomUUID();
    public final Set<String> tags = new LinkedHashSet<>();
    public final WorkSpecification spec;

    public WorkRequestBuilder(Class workerClass, int kind) {
        this.kind = kind;
        this.spec = new WorkSpecification(workerClass);
        this.tags.add(workerClass.getName());
    }

    public WorkRequest get() {
        return kind == 0 ? new OneTimeWorkRequest(id.toString(), tags, spec) : new WorkRequest(id.toString(), tags, spec, true);
    }

    /**
     * The delay is unclamped here, unlike WorkManager, which keeps it within 10 seconds to 5
     * hours.
     */
    public void setBackoff(BackoffMode policy, long delayMillis) {
        spec.backoffPolicy = policy;
        spec.backoffDelay = delayMillis;
    }
}
