package unnamed;

import com.bumptech.glide.util.LruCache;

import java.util.ArrayDeque;

public final class PoolLruCache extends LruCache {
    @Override
    public final void onItemEvicted(Object key, Object value) {
        PooledKey pooledKey = (PooledKey) key;
        pooledKey.getClass();
        ArrayDeque pool = PooledKey.pool;
        // Evicted keys go back to the shared pool for reuse.
        synchronized (pool) {
            pool.offer(pooledKey);
        }
    }

    public PoolLruCache(long maxSize) {
        super(maxSize);
    }
}
