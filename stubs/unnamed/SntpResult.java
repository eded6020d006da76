// Stand-in for the mediation SDK clock's SNTP answer: the wall time and the monotonic ticks at the reply, and the clock offset, all in ms.
package unnamed;

public final class SntpResult {
    public final long time;
    public final long ticks;
    public final long offset;

    public SntpResult(long time, long ticks, long offset) {
        this.time = time;
        this.ticks = ticks;
        this.offset = offset;
    }
}
