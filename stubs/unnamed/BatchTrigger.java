// Stand-in for the mediation SDK's report batching trigger: told of each stored report, it fires once the interval (IntervalHolder) has
// passed since the first report of the batch, or at once when the bulk count is reached.
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BatchTrigger extends EventSubject implements Function1 {
    public Object interval;
    public int bulkCount;
    private int stored;
    private ScheduledFuture<?> timer;

    @Override
    public synchronized Object invoke(Object changed) {
        if (++stored >= bulkCount) {
            fire();
        } else if (timer == null && interval != null) {
            timer = WorkRunner.timer.schedule(this::fire, ((IntervalHolder) interval).time.toMillis(), TimeUnit.MILLISECONDS);
        }
        return Unit.INSTANCE;
    }

    private synchronized void fire() {
        stored = 0;
        if (timer != null) {
            timer.cancel(false);
            timer = null;
        }
        emit(Boolean.TRUE);
    }
}
