// Stand-in for Glide's LruCache: holds up to maxSize items (each of size 1), dropping the least
// recently used one first and telling onItemEvicted.
package com.bumptech.glide.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache {
    private final Map<Object, Object> cache = new LinkedHashMap<>(100, 0.75f, true);
    private final long maxSize;

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public void onItemEvicted(Object key, Object value) {
    }

    public synchronized Object get(Object key) {
        return cache.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        Object old = cache.put(key, value);
        // This compares by identity where Glide uses equals, so an equal but distinct old value is
        // evicted here.
        if (old != null && old != value) {
            onItemEvicted(key, old);
        }
        trimToSize(maxSize);
        return old;
    }

    public synchronized void trimToSize(long size) {
        Iterator<Map.Entry<Object, Object>> entries = cache.entrySet().iterator();
        while (cache.size() > size) {
            Map.Entry<Object, Object> last = entries.next();
            entries.remove();
            onItemEvicted(last.getKey(), last.getValue());
        }
    }
}
