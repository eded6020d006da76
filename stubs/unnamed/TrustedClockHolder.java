// Stand-in for the mediation SDK's holder of the synced clock.
package unnamed;

public final class TrustedClockHolder {
    public final SyncedClock clock = new SyncedClock();
}
