package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Notification icons already loaded, and when each failing URL last failed.
 */
public final class ImageCache {
    public static final LruCache<String, Bitmap> bitmaps = new LruCache<>(32);
    public static final Map<String, Long> failureTimes = new ConcurrentHashMap<>();
}
