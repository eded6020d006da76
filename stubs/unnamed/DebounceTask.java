// Stand-in for the mediation SDK's debounced request lambda (kind 2): runs the zone's request handler.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DebounceTask implements Function1 {
    public final RewardedConfig manager;
    public final String zoneId;
    public final Function1 handler;
    public final int kind;

    public DebounceTask(RewardedConfig manager, String zoneId, Function1 handler, int kind) {
        this.manager = manager;
        this.zoneId = zoneId;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        try {
            return handler.invoke(value);
        } catch (RuntimeException e) {
            Logger.instance.warn("Request", "Ad request was rejected", e);
            return kotlin.Unit.INSTANCE;
        }
    }
}
