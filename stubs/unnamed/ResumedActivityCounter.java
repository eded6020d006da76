// Stand-in for the mediation SDK's app-state lambdas: kind 0 an activity resumed (the session goes on),
// kind 1 one paused; once none is resumed the session end detector is scheduled.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumedActivityCounter implements Function1 {
    public final AppForegroundTracker tracker;
    public final int kind;

    public ResumedActivityCounter(AppForegroundTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        if (PayloadHolder.sessionManager == null) {
            PayloadHolder.sessionManager = new SessionManager(PayloadHolder.defaultPayload);
        }
        if (kind == 0) {
            tracker.resumed++;
            PayloadHolder.sessionManager.initialized = true;
        } else if (tracker.resumed > 0 && --tracker.resumed == 0) {
            PayloadHolder.sessionManager.initialized = false;
            TaskScheduler.enqueueOneTime(JobSpecFactory.coreComponent.getTaskConfig(), SdkTasks.sessionEnd, null, null, SdkTasks.sessionTimeout, 6);
        }
        return Unit.INSTANCE;
    }
}
