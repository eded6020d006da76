// Stand-in for the mediation SDK's report module: the one ReportManager, over the core's config, scheduler and storage, its
// stored reports told to its batch trigger.
package unnamed;

import ir.tapsell.mediation.report.ReportManager;

public final class ReportModule {
    private static ReportManager manager;

    public static synchronized ReportManager provideReportManager() {
        if (manager == null) {
            CoreComponent core = JobSpecFactory.coreComponent;
            EventTracker tracker = TrackerModule.eventTracker;
            if (tracker == null) {
                if (AppEventsModule.appEvents == null) {
                    if (EventStreamsModule.eventStreams == null) {
                        EventStreamsModule.eventStreams = new EventStreams();
                    }
                    AppEventsModule.appEvents = new AppEvents(EventStreamsModule.eventStreams);
                }
                tracker = new EventTracker(AppEventsModule.appEvents);
                TrackerModule.eventTracker = tracker;
            }
            manager = new ReportManager(core.getConfigManager(), core.getTaskConfig(), core.getConfigManager(), tracker,
                    new UserDeviceInfo(core.getContext()), core.getMoshiProvider(),
                    new StorageFactory(CoreComponent.preferenceStore(), core.getMoshiProvider()));
            manager.changeNotifier.observers.add(manager.batchTrigger);
        }
        return manager;
    }
}
