// Stand-in for the extractor output's start offset that OffsetSeekMap adds to each seek position.
package unnamed;

public final class SeekOffset {
    public long offset;
}
