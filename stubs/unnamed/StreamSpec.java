// Stand-in for media3's DataSpec: the uri to read, the byte position to start at and the length (-1 for all).
package unnamed;

import android.net.Uri;

public final class StreamSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public StreamSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
