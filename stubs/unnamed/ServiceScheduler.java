// Stand-in for Play services measurement's service connection (zzlb): calls wait in order for the
// remote measurement service, which this stand-in never reaches.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ServiceScheduler {
    public final List<ServiceCall> pending = new ArrayList<>();
    public boolean initialized = true;
    public Thread workerThread;
    public String appId;

    public void assertOnWorkerThread() {
        if (workerThread != null && Thread.currentThread() != workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void assertInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public AppRequestInfo buildRequestInfo(boolean includeDetails) {
        return new AppRequestInfo(appId, includeDetails);
    }

    public void enqueue(ServiceCall call) {
        pending.add(call);
    }
}
