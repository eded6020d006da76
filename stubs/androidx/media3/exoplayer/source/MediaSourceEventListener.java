// Stand-in for media3's MediaSourceEventListener and its EventDispatcher (the downstreamFormatChanged lambda).
package androidx.media3.exoplayer.source;

public interface MediaSourceEventListener {
    void onDownstreamFormatChanged(MediaLoadData mediaLoadData);

    final class EventDispatcher {
        // The listener is told of the load data whose format changed downstream.
        public static void e(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaLoadData mediaLoadData) {
            listener.onDownstreamFormatChanged(mediaLoadData);
        }
    }
}
