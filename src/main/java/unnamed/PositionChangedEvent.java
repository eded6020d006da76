/*
 * Captures one position-change notification, holding its event time, reason and old and new
 * positions, so that ListenerSet can deliver it to each registered listener. invoke casts the
 * listener to AnalyticsListener and passes the stored values to DefaultAnalyticsCollector.E, with
 * reason placed ahead of the positions rather than last as in the constructor.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PositionChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    public PositionChangedEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        DefaultAnalyticsCollector.E(this.eventTime, this.reason, this.oldPosition, this.newPosition, (AnalyticsListener) listener);
    }
}
