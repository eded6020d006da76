// Stand-in for the mediation SDK's scheduled tasks: the default waterfalls fetch, the session end detector (run once the
// app has stayed in the background for sessionTimeout) and the periodic Sentry report.
package unnamed;

import ir.tapsell.mediation.sentry.tasks.SentryReportTask;
import ir.tapsell.mediation.session.tasks.SessionEndDetectorTask;
import ir.tapsell.mediation.tasks.DefaultWaterfallsRequestTask;

public final class SdkTasks {
    public static final TaskOptions defaultWaterfalls = new TaskOptions("DefaultWaterfallsRequest", DefaultWaterfallsRequestTask.class);
    public static final TaskOptions sessionEnd = new TaskOptions("sessionEndDetector", SessionEndDetectorTask.class);
    public static final TaskOptions sentryReport = new TaskOptions("SentryReportTask", SentryReportTask.class);
    public static final TimeValue sessionTimeout = Durations.ofMillis(30000L);
}
