// Stand-in for media3-common's Rating: fromBundle restores the rating kind its bundle names
// (0 heart, 1 percentage, 2 star, 3 thumb).
package androidx.media3.common;

import android.os.Bundle;

public abstract class Rating implements Bundleable {
    public static Bundleable fromBundle(Bundle bundle) {
        switch (bundle.getInt("ratingType", -1)) {
            case 0:
                return HeartRating.b(bundle);
            case 1:
                return PercentageRating.fromBundle(bundle);
            case 2:
                return StarRating.fromBundle(bundle);
            case 3:
                return ThumbRating.fromBundle(bundle);
            default:
                throw new IllegalArgumentException("Unknown RatingType: " + bundle.getInt("ratingType", -1));
        }
    }
}
