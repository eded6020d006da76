// Stand-in for the mediation SDK's worker completion lambdas: kind 0 the work is done (retried if a part failed), kind 1 the
// request failed and the worker is retried.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayloadCallback implements Function1 {
    public final TaskCompletion completion;
    public final int kind;

    public PayloadCallback(TaskCompletion completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0 && !Boolean.FALSE.equals(value)) {
            completion.complete();
        } else {
            Logger.instance.warn("Task", "Request failed", value);
            completion.retry();
        }
        return Unit.INSTANCE;
    }
}
