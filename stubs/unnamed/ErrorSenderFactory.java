// Stand-in for the mediation SDK's Sentry singletons: the sender (over the core's context and config), client, handler,
// tracker and reporter.
package unnamed;

import android.content.Context;

public final class ErrorSenderFactory {
    public static SentryClient sentryClient;
    public static SentryHandler handler;
    private static ErrorReportSender sender;
    private static SentryTracker tracker;
    private static SentryReporter reporter;

    public static synchronized ErrorReportSender createSender() {
        if (sender == null) {
            CoreComponent core = JobSpecFactory.coreComponent;
            Context context = core.getContext();
            TaggedHolder deviceInfo = new TaggedHolder(context, 0);
            sender = new ErrorReportSender(context, new SettingsHolder(), deviceInfo, new DeviceStatusScope(context, deviceInfo),
                    new ContextHolder(context), core.contextProvider(), ClientHolder.instance, new ConfigHolder(core.getConfigManager()));
        }
        return sender;
    }

    public static synchronized SentryTracker getTracker() {
        if (tracker == null) {
            if (sentryClient == null) {
                sentryClient = new SentryClient(JobSpecFactory.coreComponent.getConfigManager());
            }
            tracker = new SentryTracker(sentryClient);
        }
        return tracker;
    }

    public static synchronized SentryReporter reporter() {
        if (reporter == null) {
            reporter = new SentryReporter(createSender());
        }
        return reporter;
    }
}
