// Stand-in for the mediation SDK's Sentry bus listeners (kind 12: the handler sends the event; 23: the tracker counts it).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SentryListener implements Function1 {
    public final Object target;
    public final int kind;

    public SentryListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (kind == 12) {
            ((SentryHandler) target).handle((LogEvent) event);
        } else if (((SentryTracker) target).started) {
            ((SentryTracker) target).seen++;
        }
        return Unit.INSTANCE;
    }
}
