package unnamed;

/**
 * Wraps another seek map and moves each seek point's b value by offsets.offset. Duration and
 * seekability come straight from the source.
 */
public final class OffsetSeekMap implements SeekIndex {
    public final SeekIndex source;
    public final SeekOffset offsets;

    public OffsetSeekMap(SeekOffset seekOffset, SeekIndex seekMap) {
        this.offsets = seekOffset;
        this.source = seekMap;
    }

    @Override
    public final long getDurationUs() {
        return this.source.getDurationUs();
    }

    @Override
    public final boolean isSeekable() {
        return this.source.isSeekable();
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekPoints seekPoints = this.source.getSeekPoints(timeUs);
        SeekPoint first = seekPoints.first;
        long offset = this.offsets.offset;
        SeekPoint second = seekPoints.second;
        // The offset is read on every call and added to the position of both points, while the time
        // passes through. Example: position 500 with offset 1000 gives 1500.
        return new SeekPoints(new SeekPoint(first.timeUs, first.position + offset), new SeekPoint(second.timeUs, second.position + offset));
    }
}
