// Stand-in for the mediation SDK legacy adapter's provider of native ads (banner and video).
package unnamed;

import android.content.Context;

public final class NativeAdProvider implements AdAdapter {
    public final NativeBannerProvider bannerProvider;
    public final ReceiverManager videoProvider;
    public final Context context;

    public NativeAdProvider(NativeBannerProvider bannerProvider, ReceiverManager videoProvider, Context context) {
        this.bannerProvider = bannerProvider;
        this.videoProvider = videoProvider;
        this.context = context;
    }

    @Override
    public AdType getType() {
        return AdType.NATIVE;
    }
}
