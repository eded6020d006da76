// Stand-in for media3-common's MediaMetadata (library code reached only through a MultiplexedCallback case): a title read from its bundle.
package androidx.media3.common;

import android.os.Bundle;

public final class MediaMetadata implements Bundleable {
    public final CharSequence title;

    public MediaMetadata(CharSequence title) {
        this.title = title;
    }

    public static MediaMetadata a(Bundle bundle) {
        return new MediaMetadata(bundle.getCharSequence("title"));
    }
}
