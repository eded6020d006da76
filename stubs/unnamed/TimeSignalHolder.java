// Stand-in for Play services TrustedTime's client-side wrapper around a time signal.
package unnamed;

public class TimeSignalHolder {
    public final TimeSignal signal;

    public TimeSignalHolder(TimeSignal signal) {
        this.signal = signal;
    }
}
