// Stand-in for the mediation SDK's Sentry tracker: counts the errors seen once started, and schedules the periodic Sentry report.
package unnamed;

public final class SentryTracker {
    public final SentryClient client;
    public volatile boolean started;
    public int seen;

    public SentryTracker(SentryClient client) {
        this.client = client;
    }

    public void start() {
        started = true;
        TaskScheduler.enqueuePeriodic(JobSpecFactory.coreComponent.getTaskConfig(), SdkTasks.sentryReport);
    }
}
