// Stand-in for WorkManager's enqueue of one request without a unique name.
package unnamed;

import android.content.Context;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WorkEnqueueTask implements Function0 {
    public final TaskScheduler scheduler;
    public final WorkRequestBuilder builder;

    public WorkEnqueueTask(TaskScheduler scheduler, WorkRequestBuilder builder) {
        this.scheduler = scheduler;
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        WorkRunner.enqueue(WorkManagerImpl.getInstance((Context) scheduler.first), null, WorkInsertPolicy.APPEND,
                Collections.singletonList(builder.get()));
        return Unit.INSTANCE;
    }
}
