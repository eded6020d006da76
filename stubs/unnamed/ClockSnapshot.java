// Stand-in for the mediation SDK's cached clock times.
package unnamed;

public final class ClockSnapshot {
    public long currentTime;
    public long elapsedTime;
    public long offset;
}
