// Stand-in for media3's MediaLoadData: what a media source loads, handed to its listeners.
package androidx.media3.exoplayer.source;

public final class MediaLoadData {
}
