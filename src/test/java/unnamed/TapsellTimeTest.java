/*
 * Checks TapsellTime equality and hashing when its second value is null. Two such times are equal
 * and collapse to one entry in a HashSet. A time with null is unequal to one with 2, compared in
 * either direction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class TapsellTimeTest {
    @Test
    public void timesReadBeforeAnyClockSyncCompareAndHash() {
        Set<TapsellTime> times = new HashSet<>();
        times.add(new TapsellTime(5L, null));
        times.add(new TapsellTime(5L, null));
        assertEquals(1, times.size());
        assertNotEquals(new TapsellTime(5L, null), new TapsellTime(5L, 2L));
        assertNotEquals(new TapsellTime(5L, 2L), new TapsellTime(5L, null));
    }
}
