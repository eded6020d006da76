// Stand-in for media3-exoplayer's MediaParserChunkExtractor (built by a MultiplexedCallback factory): a chunk extractor for one track type and format.
package androidx.media3.exoplayer.source.chunk;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;

import java.util.List;

import unnamed.TrackOutput;

public final class MediaParserChunkExtractor implements ChunkExtractor {
    public final int primaryTrackType;
    public final Format format;

    public MediaParserChunkExtractor(int primaryTrackType, Format format) {
        this.primaryTrackType = primaryTrackType;
        this.format = format;
    }

    public static ChunkExtractor a(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput output, PlayerId playerId) {
        return new MediaParserChunkExtractor(primaryTrackType, format);
    }
}
