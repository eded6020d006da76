// Stand-in for Play services measurement's service host (zzio): its settings, identity, persisted
// state and service scheduler.
package unnamed;

public class MeasurementHost extends ServiceRoot {
    public final MeasurementSettings settings = new MeasurementSettings();
    public final PersistedState persistedState = new PersistedState();
    public final ServiceScheduler scheduler = new ServiceScheduler();
    public String appId;

    public MeasurementHost(String appId) {
        this.appId = appId;
    }

    public MeasurementHost identity() {
        return this;
    }

    public String appId() {
        return appId;
    }

    public ServiceScheduler scheduler() {
        return scheduler;
    }
}
