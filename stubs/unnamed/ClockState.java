// Stand-in for the mediation SDK clock's sync states.
package unnamed;

public enum ClockState {
    IDLE,
    SYNCING,
    SYNCED,
    STOPPED
}
