// Stand-in for the mediation SDK clock's module: gives the device time source.
package unnamed;

public final class ClockProvider {
    public static TimeSource provideTimeSource() {
        return new TimeSource();
    }
}
