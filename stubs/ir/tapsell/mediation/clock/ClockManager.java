// Stand-in for the mediation SDK's clock manager: the synced clock, made on first use, and the context for trusted time.
package ir.tapsell.mediation.clock;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ContextHolder;
import unnamed.TrustedClockHolder;

public final class ClockManager {
    public final Lazy trustedClock = LazyKt.lazy(TrustedClockHolder::new);
    public final ContextHolder gmsContext;

    public ClockManager(Context context) {
        this.gmsContext = new ContextHolder(context);
    }
}
