// Stand-in for media3's FlacSeekTableSeekMap: a seekable map of the stream whose points lie at its first frame.
package unnamed;

public final class SeekTableIndex implements SeekIndex {
    public final StreamInfo streamInfo;
    public final long firstFrameOffset;
    public final int kind;

    public SeekTableIndex(StreamInfo streamInfo, long firstFrameOffset, int kind) {
        this.streamInfo = streamInfo;
        this.firstFrameOffset = firstFrameOffset;
        this.kind = kind;
    }

    @Override
    public long getDurationUs() {
        return streamInfo.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        SeekPoint first = new SeekPoint(0L, firstFrameOffset);
        return new SeekPoints(first, first);
    }
}
