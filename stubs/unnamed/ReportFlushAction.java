// Stand-in for the mediation SDK's report batching lambdas: kinds 0-3 flush pending reports when the batch
// interval passes, the bulk count is reached, or a report signal comes.
package unnamed;

import ir.tapsell.mediation.report.ReportManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReportFlushAction implements Function1 {
    public final ReportManager reportManager;
    public final int kind;

    public ReportFlushAction(ReportManager reportManager, int kind) {
        this.reportManager = reportManager;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object signal) {
        if (kind == 1 && reportManager.pendingReports.size() < reportManager.batchTrigger.bulkCount) {
            return Unit.INSTANCE;
        }
        if (!reportManager.pendingReports.isEmpty()) {
            TaskScheduler.enqueueOneTime(reportManager.executor, ReportTasks.flushTask, null, null, null, 14);
        }
        return Unit.INSTANCE;
    }
}
