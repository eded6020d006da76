// Stand-in for the mediation SDK's report tasks: the one-time flush that runs ReportPosterTask.
package unnamed;

import ir.tapsell.mediation.tasks.ReportPosterTask;

public final class ReportTasks {
    public static final TaskOptions flushTask = new TaskOptions("Report", ReportPosterTask.class);
}
