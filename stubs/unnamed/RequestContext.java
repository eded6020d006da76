// Stand-in for the mediation SDK's request context: the config, the work scheduler, the waterfall cache, the callbacks waiting
// for a zone's waterfall, and the mediation state.
package unnamed;

import java.util.LinkedHashMap;

public final class RequestContext {
    public final Object config;
    public final Object scheduler;
    public final Object cache = new WaterfallCache();
    public final Object pendingRequests = new LinkedHashMap();
    public final Object state = new MediationState();

    public RequestContext(TaskScheduler config, TaskScheduler scheduler) {
        this.config = config;
        this.scheduler = scheduler;
    }
}
