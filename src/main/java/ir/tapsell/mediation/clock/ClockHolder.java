/*
 * Pairs a dispatcher with a value built from a clock source on first access to lazyValue;
 * SYNCHRONIZED mode means concurrent first readers run the initializer only once.
 */
package ir.tapsell.mediation.clock;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ClockSource;
import unnamed.Dispatcher;
import kotlin.LazyThreadSafetyMode;
import unnamed.SyncedClockInitializer;

public final class ClockHolder {
    public final Dispatcher dispatcher;
    public final Lazy lazyValue;

    public ClockHolder(ClockSource source, Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SyncedClockInitializer(source, 24));
    }
}
