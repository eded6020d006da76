/*
 * Holds seek state for an Ogg stream. startSeek snaps a target to the nearest granule at or below
 * it, and read hands that value out once.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class OggPageSeekMap implements GranuleSeeker {
    public StreamInfo pageReader;
    public SeekPointTable timeline;
    public long currentPositionUs;
    public long startPositionUs;

    @Override
    public final SeekIndex createSeekMap() {
        // The start position must be set to something other than -1 first, or checkState throws
        // IllegalStateException.
        Assertions.checkState(this.startPositionUs != -1L);
        return new SeekTableIndex(this.pageReader, this.startPositionUs, 1);
    }

    @Override
    public final void startSeek(long position) {
        long[] points = this.timeline.granules;
        // With both flags true, a target below the first granule yields index 0, so points[i]
        // stays in range when the table is non-empty.
        int i = Util.binarySearchFloor(points, position, true, true);
        this.currentPositionUs = points[i];
    }

    @Override
    public final long read(ExtractorInput input) {
        long pending = this.currentPositionUs;
        if (pending >= 0) {
            this.currentPositionUs = -1L;
            // A pending value of 100 returns -102. Every encoded value is at most -2, which keeps
            // it apart from -1, meaning nothing is pending.
            return -(pending + 2);
        }
        return -1L;
    }
}
