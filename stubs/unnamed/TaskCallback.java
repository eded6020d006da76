// Stand-in for the mediation SDK's response lambdas: kind 5 hands the response body on; kind 6 keeps the default waterfalls and
// completes the worker; kind 7 is a zone's failed waterfall update (the worker is retried).
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskCallback implements Function1 {
    public final Object target;
    public final int kind;
    public final Object extra;

    public TaskCallback(Object target, int kind, Object extra) {
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object body) {
        if (kind == 6) {
            WaterfallRequestContext.defaultWaterfalls.clear();
            if (body instanceof List) {
                WaterfallRequestContext.defaultWaterfalls.addAll((List) body);
            }
            Logger.instance.debug("Waterfall", "Default waterfalls received");
            ((TaskCompletion) extra).complete();
        } else if (kind == 7) {
            Logger.instance.warn("Waterfall", "Waterfall update failed for zone " + target, body);
            ((TaskCompletion) extra).retry();
        } else {
            ((Function1) target).invoke(body);
        }
        return Unit.INSTANCE;
    }
}
