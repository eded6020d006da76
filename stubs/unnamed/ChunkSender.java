// Stand-in for the mediation SDK's report chunk success: the chunk's reports leave the store and the part is counted.
package unnamed;

import ir.tapsell.mediation.report.ReportManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChunkSender implements Function0 {
    public final ReportManager reportManager;
    public final List chunk;
    public final CompletionCounter counter;
    public final int index;

    public ChunkSender(ReportManager reportManager, List chunk, CompletionCounter counter, int index) {
        this.reportManager = reportManager;
        this.chunk = chunk;
        this.counter = counter;
        this.index = index;
    }

    @Override
    public Object invoke() {
        reportManager.pendingReports.removeAll(chunk);
        counter.done(index, true);
        return Unit.INSTANCE;
    }
}
