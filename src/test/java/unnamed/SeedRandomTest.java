/*
 * Checks that SeedRandom, built from a random UUID and seed 42, gives the same first three
 * nextLong values as java.util.Random seeded with 42, so the UUID does not change that sequence.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Random;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeedRandomTest {
    @Test
    public void nextLongFollowsJavaUtilRandomForTheSameSeed() {
        SeedRandom random = new SeedRandom(UUID.randomUUID(), 42L);
        Random reference = new Random(42L);
        for (int i = 0; i < 3; i++) {
            assertEquals(reference.nextLong(), random.nextLong());
        }
    }
}
