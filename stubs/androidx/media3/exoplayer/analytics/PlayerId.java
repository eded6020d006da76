// Stand-in for media3-exoplayer's PlayerId (library type only passed along by MultiplexedCallback's extractor factories).
package androidx.media3.exoplayer.analytics;

public final class PlayerId {
}
