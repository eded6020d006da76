// Stand-in for media3's Format: the format of a track, handed on by the event dispatchers.
package androidx.media3.common;

public final class Format {
}
