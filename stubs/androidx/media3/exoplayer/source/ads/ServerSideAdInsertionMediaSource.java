// Stand-in for media3's ServerSideAdInsertionMediaSource (the setAdPlaybackStates lambda).
package androidx.media3.exoplayer.source.ads;

import androidx.media3.common.Timeline;

import com.google.common.collect.ImmutableMap;

public final class ServerSideAdInsertionMediaSource {
    public ImmutableMap adPlaybackStates;
    public Timeline contentTimeline;

    // The source takes the ad playback states for its content timeline.
    public static void a(ServerSideAdInsertionMediaSource source, ImmutableMap adPlaybackStates, Timeline contentTimeline) {
        source.adPlaybackStates = adPlaybackStates;
        source.contentTimeline = contentTimeline;
    }
}
