// Stand-in for the mediation SDK clock's source: the synced clock.
package unnamed;

public interface ClockSource {
    SyncedClock clock();
}
