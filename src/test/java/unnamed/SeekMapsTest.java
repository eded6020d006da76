/*
 * Checks that OggPageSeekMap reports one result after startSeek and refuses to build a seek map
 * without a start position. It also checks that OffsetSeekMap shifts seek positions by the current
 * value of a shared SeekOffset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SeekMapsTest {
    @Test
    public void oggSeekReportsFloorGranuleOnceAndOffsetMapShiftsPositions() {
        OggPageSeekMap seeker = new OggPageSeekMap();
        seeker.timeline = new SeekPointTable(new long[] {0L, 1000L, 5000L});
        seeker.startSeek(4999L);
        // The target 4999 lies between the entries 1000 and 5000. The first read is expected to
        // give -1002, and the next one -1.
        assertEquals(-1002L, seeker.read(null));
        assertEquals(-1L, seeker.read(null));
        seeker.startPositionUs = -1L;
        try {
            seeker.createSeekMap();
            fail();
        } catch (IllegalStateException expected) {
        }

        SeekOffset offsets = new SeekOffset();
        offsets.offset = 1000L;
        OffsetSeekMap map = new OffsetSeekMap(offsets, new SeekTableIndex(new StreamInfo(7L), 500L, 1));
        SeekPoints points = map.getSeekPoints(0L);
        assertEquals(0L, points.first.timeUs);
        // The index point at position 500 moves by the offset of 1000 to 1500.
        assertEquals(1500L, points.first.position);
        // The map reads the offset again on each query, so after this change the second point sits
        // at 500 + 2000 = 2500.
        offsets.offset = 2000L;
        assertEquals(2500L, map.getSeekPoints(0L).second.position);
    }
}
