// Stand-in for the mediation SDK's worker failure lambda (obfuscated as u62, kind 2): the worker is retried.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class u62 implements Function1 {
    public final TaskCompletion completion;
    public final int kind;

    public u62(TaskCompletion completion, int kind) {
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
