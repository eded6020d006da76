// Stand-in for the mediation SDK's Sentry report success lambda (kind 8): resets the report count and
// completes the worker.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SentryReportSuccess implements Function1 {
    public final SentryReporter reporter;
    public final int kind;
    public final TaskCompletion completion;

    public SentryReportSuccess(SentryReporter reporter, int kind, TaskCompletion completion) {
        this.reporter = reporter;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object response) {
        reporter.count = 0;
        completion.complete();
        return Unit.INSTANCE;
    }
}
