// Stand-in for media3's DrmSessionEventListener and its EventDispatcher (the drmSessionManagerError lambda).
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    void onDrmSessionManagerError(Exception error);

    final class EventDispatcher {
        // The listener is told of the DRM session manager's error.
        public static void e(EventDispatcher dispatcher, DrmSessionEventListener listener, Exception error) {
            listener.onDrmSessionManagerError(error);
        }
    }
}
