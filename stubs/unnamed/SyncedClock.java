// Stand-in for the mediation SDK's network-synced clock: sync asks the NTP host (a setting, this machine by default) by SNTP
// and keeps the offset; now gives the corrected time.
package unnamed;

import android.os.SystemClock;

import ir.tapsell.mediation.clock.internal.ntp.SntpClient;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncedClock {
    /** The NTP server asked by sync; tests and apps may point it elsewhere. */
    public static volatile String ntpHost = "127.0.0.1";
    public static volatile long timeoutMs = 5000L;
    public final AtomicReference<ClockState> state = new AtomicReference<>(ClockState.IDLE);
    public volatile SntpResult last;

    public void sync() {
        if (state.getAndSet(ClockState.SYNCING) == ClockState.STOPPED) {
            state.set(ClockState.STOPPED);
            return;
        }
        try {
            last = new SntpClient().requestTime(ntpHost, timeoutMs);
            state.set(ClockState.SYNCED);
        } catch (Exception e) {
            Logger.instance.warn("Clock", "Clock sync failed", e);
            state.compareAndSet(ClockState.SYNCING, ClockState.IDLE);
        }
    }

    public TapsellTime now() {
        SntpResult result = last;
        if (result == null) {
            return new TapsellTime(System.currentTimeMillis(), null);
        }
        return new TapsellTime(System.currentTimeMillis() + result.offset, SystemClock.elapsedRealtime() - result.ticks);
    }
}
