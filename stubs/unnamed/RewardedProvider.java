// Stand-in for the mediation SDK legacy adapter's provider of rewarded full-screen ads.
package unnamed;

import android.content.Context;

public final class RewardedProvider extends FullScreenAdProvider {
    public RewardedProvider(Context context) {
        super(context);
    }

    @Override
    public AdType getType() {
        return AdType.REWARDED;
    }
}
