// Stand-in for media3-common's PercentageRating: a percentage read from its bundle (-1 when unrated).
package androidx.media3.common;

import android.os.Bundle;

public final class PercentageRating implements Bundleable {
    public final float percent;

    public PercentageRating(float percent) {
        this.percent = percent;
    }

    public static PercentageRating fromBundle(Bundle bundle) {
        return new PercentageRating(bundle.getFloat("percent", -1f));
    }
}
