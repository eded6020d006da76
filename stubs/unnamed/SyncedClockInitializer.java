// Stand-in for the mediation SDK's lazy value lambda (kind 24): the source's synced clock.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SyncedClockInitializer implements Function0 {
    public final Object source;
    public final int kind;

    public SyncedClockInitializer(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((ClockSource) source).clock();
    }
}
