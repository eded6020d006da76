/*
 * run downloads and decodes the URL on the calling thread. On success the bitmap goes into the
 * shared cache and the caller's map, and any earlier failure time is cleared. On failure only the
 * failure time is recorded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

/**
 * Loads one notification icon into loaded and the cache; a failure is recorded in the cache's
 * failure times.
 */
public final class ImageLoadTask implements Runnable {
    public final String url;
    public final int kind;
    public final Map<String, Bitmap> loaded;

    public ImageLoadTask(String url, int kind, Map<String, Bitmap> loaded) {
        this.url = url;
        this.kind = kind;
        this.loaded = loaded;
    }

    @Override
    public final void run() {
        Bitmap bitmap = null;
        try (InputStream in = new URL(this.url).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Throwable ignored) {
        }
        // A null bitmap covers both a failed download and bytes that do not decode as an image.
        if (bitmap == null) {
            // elapsedRealtime is a monotonic clock, so the recorded time is not moved by changes
            // to the wall clock.
            ImageCache.failureTimes.put(this.url, SystemClock.elapsedRealtime());
            return;
        }
        ImageCache.bitmaps.put(this.url, bitmap);
        ImageCache.failureTimes.remove(this.url);
        // The caller's map gets the bitmap only on success, so a missing key means that icon could
        // not be loaded.
        this.loaded.put(this.url, bitmap);
    }
}
