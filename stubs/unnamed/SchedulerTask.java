// Stand-in for the mediation SDK's lambda (kind 1) that keeps the requesting activity for the request's scheduler.
package unnamed;

import com.draletro.ShellActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SchedulerTask implements Function0 {
    public final TaskScheduler scheduler;
    public final ShellActivity activity;
    public final int kind;

    public SchedulerTask(TaskScheduler scheduler, ShellActivity activity, int kind) {
        this.scheduler = scheduler;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        scheduler.first = activity;
        return Unit.INSTANCE;
    }
}
