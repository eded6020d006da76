// Stand-in for the mediation SDK's rewarded request state: the app status source, the scheduler with its queue, the registry.
package unnamed;

public final class RewardedState {
    public final TaskScheduler statusSource;
    public final TaskScheduler scheduler;
    public final RequestRegistry registry;

    public RewardedState(TaskScheduler config, ConfigFactory factory) {
        this.statusSource = config;
        this.scheduler = new TaskScheduler(null, 11, new QueueHolder(), null);
        this.registry = new RequestRegistry(factory.requestContext, factory.payload.context);
    }
}
