// Stand-in for the mediation SDK's Clock component: its manager, made on first use.
package unnamed;

import android.content.Context;

import ir.tapsell.mediation.clock.ClockManager;

import java.util.function.Supplier;

public final class ClockComponent {
    public final TimeSource timeSource;
    public final Supplier clockManager;
    private ClockManager manager;

    public ClockComponent(Context context, TimeSource timeSource) {
        this.timeSource = timeSource;
        this.clockManager = () -> {
            synchronized (this) {
                if (manager == null) {
                    manager = new ClockManager(context);
                }
                return manager;
            }
        };
    }
}
