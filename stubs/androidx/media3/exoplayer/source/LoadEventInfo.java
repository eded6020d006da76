// Stand-in for media3's LoadEventInfo: what a load was about, handed to analytics listeners.
package androidx.media3.exoplayer.source;

public final class LoadEventInfo {
}
