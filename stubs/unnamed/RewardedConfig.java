// Stand-in for the mediation SDK's rewarded request manager: the per-zone debounced request values, the config, and the
// request state.
package unnamed;

import java.util.LinkedHashMap;

public final class RewardedConfig {
    public static RewardedConfig instance;
    public final ConfigFactory factory;
    public final Object requests = new LinkedHashMap();
    public final Object scheduler;
    public final Object state;

    public RewardedConfig(ConfigFactory factory, TaskScheduler config) {
        this.factory = factory;
        this.scheduler = config;
        this.state = new RewardedState(config, factory);
    }
}
