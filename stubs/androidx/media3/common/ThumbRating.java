// Stand-in for media3-common's ThumbRating: whether it is rated and thumbs up, read from its bundle.
package androidx.media3.common;

import android.os.Bundle;

public final class ThumbRating implements Bundleable {
    public final boolean rated;
    public final boolean isThumbsUp;

    public ThumbRating(boolean rated, boolean isThumbsUp) {
        this.rated = rated;
        this.isThumbsUp = isThumbsUp;
    }

    public static ThumbRating fromBundle(Bundle bundle) {
        return new ThumbRating(bundle.getBoolean("rated"), bundle.getBoolean("isThumbsUp"));
    }
}
