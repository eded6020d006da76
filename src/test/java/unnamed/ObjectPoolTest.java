/*
 * ObjectPool keeps up to its size of released objects and hands them back last-released first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ObjectPoolTest {
    @Test
    public void handsBackTheLastReleasedRefusesDuplicatesAndKeepsNoMoreThanItsSize() {
        ObjectPool pool = new ObjectPool(2);
        Object first = new Object();
        Object second = new Object();
        pool.release(first);
        pool.release(second);
        try {
            pool.release(second);
            fail("a duplicate was kept");
        } catch (IllegalStateException expected) {
            // Releasing an object already held throws with this exact message.
            assertEquals("Already in the pool!", expected.getMessage());
        }
        // With both slots full, release refuses a new object and returns false.
        assertFalse(pool.release(new Object()));
        // Acquire returns objects in reverse order of release, then null once the pool is empty.
        assertSame(second, pool.acquire());
        assertSame(first, pool.acquire());
        assertNull(pool.acquire());
    }
}
