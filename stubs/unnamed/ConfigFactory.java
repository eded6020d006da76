// Stand-in for the mediation SDK's request pipeline parts.
package unnamed;

public final class ConfigFactory {
    public final RequestContext requestContext;
    public final StorageAdapter storageAdapter;
    public final ScheduleAdapter scheduleAdapter;
    public final ContextPayload payload;
    public final TaskScheduler requestScheduler;
    public final TaskScheduler config;

    public ConfigFactory(RequestContext requestContext, StorageAdapter storageAdapter, ScheduleAdapter scheduleAdapter, ContextPayload payload, TaskScheduler requestScheduler, TaskScheduler config) {
        this.requestContext = requestContext;
        this.storageAdapter = storageAdapter;
        this.scheduleAdapter = scheduleAdapter;
        this.payload = payload;
        this.requestScheduler = requestScheduler;
        this.config = config;
    }
}
