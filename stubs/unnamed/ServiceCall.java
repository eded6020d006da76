// Stand-in for a queued Play services measurement service call: code picks the remote method
// (10 default-event parameters, 11 an sGTM client request); the answer goes into result.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceCall {
    public final ServiceScheduler scheduler;
    public final AtomicReference result;
    public final AppRequestInfo requestInfo;
    public final Object payload;
    public final int code;
    public final boolean flag;

    public ServiceCall(ServiceScheduler scheduler, AtomicReference result, AppRequestInfo requestInfo, Object payload, int code, boolean flag) {
        this.scheduler = scheduler;
        this.result = result;
        this.requestInfo = requestInfo;
        this.payload = payload;
        this.code = code;
        this.flag = flag;
    }
}
