// Stand-in for WorkManager's update of unique periodic work: the named work takes the new request.
package unnamed;

import java.util.Collections;

public final class UniqueWorkCallback implements Runnable {
    public final WorkManagerImpl token;
    public final String name;
    public final WorkRequest request;

    public UniqueWorkCallback(WorkManagerImpl token, String name, WorkRequest request) {
        this.token = token;
        this.name = name;
        this.request = request;
    }

    @Override
    public void run() {
        WorkRunner.enqueue(token, name, WorkInsertPolicy.REPLACE, Collections.singletonList(request));
    }
}
