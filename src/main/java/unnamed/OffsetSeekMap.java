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
    public final zb1 getSeekPoints(long timeUs) {
        zb1 seekPoints = this.source.getSeekPoints(timeUs);
        bc1 first = seekPoints.a;
        long offset = this.offsets.offset;
        bc1 second = seekPoints.b;
        // The offset is read on every call and added to b of both points, while a passes through.
        // Example: b 500 with offset 1000 gives 1500.
        return new zb1(new bc1(first.a, first.b + offset), new bc1(second.a, second.b + offset));
    }
}
