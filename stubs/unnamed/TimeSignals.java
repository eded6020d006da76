// Stand-in for Play services TrustedTime's default signal source (read before a result is
// passed on).
package unnamed;

public class TimeSignals {
    public static final TimeSignals DEFAULT = new TimeSignals();
}
