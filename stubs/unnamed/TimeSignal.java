// Stand-in for Play services TrustedTime's time signal: a trusted instant in milliseconds.
package unnamed;

public class TimeSignal {
    public final long timeMillis;

    public TimeSignal(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
