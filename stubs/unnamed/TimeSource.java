// Stand-in for the mediation SDK clock's time source: the device wall clock.
package unnamed;

public final class TimeSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
