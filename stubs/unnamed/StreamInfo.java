// Stand-in for media3's FlacStreamMetadata: here only the stream's duration.
package unnamed;

public final class StreamInfo {
    public final long durationUs;

    public StreamInfo(long durationUs) {
        this.durationUs = durationUs;
    }
}
