/*
 * Holds the timing, load details and media data of one media load event, and when a ListenerSet
 * delivers it, passes them to one of three static DefaultAnalyticsCollector methods chosen by
 * eventType.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class MediaLoadEvent implements ListenerSet.Event {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;

    public MediaLoadEvent(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void invoke(Object listener) {
        // Types 0 and 1 each have their own branch, and any other value, including negatives,
        // takes the default branch. The listener is cast to AnalyticsListener, so a listener of
        // another type throws ClassCastException.
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.i(this.eventTime, this.loadEventInfo, this.mediaLoadData, (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.a(this.eventTime, this.loadEventInfo, this.mediaLoadData, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.f0(this.eventTime, this.loadEventInfo, this.mediaLoadData, (AnalyticsListener) listener);
                return;
        }
    }
}
