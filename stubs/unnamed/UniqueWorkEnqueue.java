// Stand-in for WorkManager's WorkContinuationImpl of unique work: enqueue hands the requests to the runner under the name.
package unnamed;

import java.util.List;

public final class UniqueWorkEnqueue {
    public final WorkManagerImpl token;
    public final String name;
    public final WorkInsertPolicy policy;
    public final List<WorkRequest> requests;

    public UniqueWorkEnqueue(WorkManagerImpl token, String name, WorkInsertPolicy policy, List requests, int kind) {
        this.token = token;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void enqueue() {
        WorkRunner.enqueue(token, name, policy, requests);
    }
}
