// Stand-in for media3-common's StarRating: the star count and maximum read from its bundle.
package androidx.media3.common;

import android.os.Bundle;

public final class StarRating implements Bundleable {
    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    public static StarRating fromBundle(Bundle bundle) {
        return new StarRating(bundle.getInt("maxStars", 5), bundle.getFloat("starRating", -1f));
    }
}
