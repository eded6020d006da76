/*
 * Checks that a two-entry PoolLruCache evicts its least recently used key on overflow and returns
 * that key to PooledKey's static pool rather than dropping it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PoolLruCacheTest {
    @Test
    public void returnsTheLeastRecentlyUsedKeyToThePoolWhenFull() {
        PooledKey.pool.clear();
        PooledKey a = new PooledKey();
        PooledKey b = new PooledKey();
        PoolLruCache cache = new PoolLruCache(2);
        cache.put(a, "a");
        cache.put(b, "b");
        // Reading a makes b the least recently used entry, so the third put evicts b.
        cache.get(a);
        cache.put(new PooledKey(), "c");
        assertNull(cache.get(b));
        assertEquals("a", cache.get(a));
        assertEquals(1, PooledKey.pool.size());
        assertSame(b, PooledKey.pool.poll());
    }
}
