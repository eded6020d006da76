// Stand-in for the mediation SDK's Sentry client: errors reported through the SDK logger go on its event bus.
package unnamed;

public final class SentryClient {
    public final TaskScheduler config;
    public final SentryDependencies dependencies = new SentryDependencies();

    public SentryClient(TaskScheduler config) {
        this.config = config;
        Logger.instance.sinks.add(entry -> {
            if (entry.throwable != null && entry.defaultLevel.compareTo(LogLevel.ERROR) >= 0) {
                ((EventBus) dependencies.eventBus).publish(entry);
            }
        });
    }
}
