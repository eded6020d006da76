// Stand-in for media3's DefaultAnalyticsCollector: R is its posted release step; it sends load and
// position events to its listeners, and i, a and f0 hand a load's start, completion and cancel to one
// listener, E a position discontinuity.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public boolean released;
    public final java.util.List<AnalyticsListener> listeners = new java.util.ArrayList<>();

    /**
     * Each listener is invoked at once, in list order, on the calling thread; media3 instead
     * queues events on a ListenerSet tied to the player's looper.
     */
    private void send(androidx.media3.common.util.ListenerSet.Event event) {
        for (AnalyticsListener listener : listeners) {
            event.invoke(listener);
        }
    }

    public void onLoadStarted(AnalyticsListener.EventTime eventTime, androidx.media3.exoplayer.source.LoadEventInfo info, androidx.media3.exoplayer.source.MediaLoadData data) {
        send(new unnamed.MediaLoadEvent(eventTime, info, data, 0));
    }

    public void onLoadCompleted(AnalyticsListener.EventTime eventTime, androidx.media3.exoplayer.source.LoadEventInfo info, androidx.media3.exoplayer.source.MediaLoadData data) {
        send(new unnamed.MediaLoadEvent(eventTime, info, data, 1));
    }

    public void onLoadCanceled(AnalyticsListener.EventTime eventTime, androidx.media3.exoplayer.source.LoadEventInfo info, androidx.media3.exoplayer.source.MediaLoadData data) {
        send(new unnamed.MediaLoadEvent(eventTime, info, data, 2));
    }

    public void onPositionDiscontinuity(AnalyticsListener.EventTime eventTime, androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition, int reason) {
        send(new unnamed.PositionChangedEvent(eventTime, oldPosition, newPosition, reason));
    }

    /**
     * This only sets the flag, and send still reaches every listener afterwards, while media3's
     * release drops later events.
     */
    public static void R(DefaultAnalyticsCollector collector) {
        collector.released = true;
    }

    public static void i(AnalyticsListener.EventTime eventTime, androidx.media3.exoplayer.source.LoadEventInfo info, androidx.media3.exoplayer.source.MediaLoadData data, AnalyticsListener listener) {
        listener.onLoadStarted(eventTime, info, data);
    }

    public static void a(AnalyticsListener.EventTime eventTime, androidx.media3.exoplayer.source.LoadEventInfo info, androidx.media3.exoplayer.source.MediaLoadData data, AnalyticsListener listener) {
        listener.onLoadCompleted(eventTime, info, data);
    }

    public static void f0(AnalyticsListener.EventTime eventTime, androidx.media3.exoplayer.source.LoadEventInfo info, androidx.media3.exoplayer.source.MediaLoadData data, AnalyticsListener listener) {
        listener.onLoadCanceled(eventTime, info, data);
    }

    public static void E(AnalyticsListener.EventTime eventTime, int reason, androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition, AnalyticsListener listener) {
        listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
    }
}
