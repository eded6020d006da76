// Stand-in for the mediation SDK legacy adapter's provider of interstitial full-screen ads.
package unnamed;

import android.content.Context;

public final class InterstitialProvider extends FullScreenAdProvider {
    public InterstitialProvider(Context context) {
        super(context);
    }

    @Override
    public AdType getType() {
        return AdType.INTERSTITIAL;
    }
}
