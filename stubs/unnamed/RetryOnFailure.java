// Stand-in for the mediation SDK's worker failure lambda (kind 2): the worker is retried.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RetryOnFailure implements Function1 {
    public final TaskCompletion completion;
    public final int kind;

    public RetryOnFailure(TaskCompletion completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        Logger.instance.warn("Task", "Request failed", error);
        completion.retry();
        return Unit.INSTANCE;
    }
}
