// Stand-in for media3-exoplayer's ChunkExtractor and its Factory (implemented by MultiplexedCallback under the method name it uses).
package androidx.media3.exoplayer.source.chunk;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;

import java.util.List;

import unnamed.TrackOutput;

public interface ChunkExtractor {

    interface Factory {
        ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId);
    }
}
