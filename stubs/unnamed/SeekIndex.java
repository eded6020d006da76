// Stand-in for media3's SeekMap: how long a stream is, whether it seeks, and the points around a time.
package unnamed;

public interface SeekIndex {
    long getDurationUs();

    boolean isSeekable();

    SeekPoints getSeekPoints(long timeUs);
}
