// Stand-in for media3-common's HeartRating (library code reached only through a MultiplexedCallback case): a rating read from its bundle.
package androidx.media3.common;

import android.os.Bundle;

public final class HeartRating implements Bundleable {
    public final boolean rated;
    public final boolean isHeart;

    public HeartRating(boolean rated, boolean isHeart) {
        this.rated = rated;
        this.isHeart = isHeart;
    }

    public static HeartRating b(Bundle bundle) {
        return new HeartRating(bundle.getBoolean("rated"), bundle.getBoolean("isHeart"));
    }
}
