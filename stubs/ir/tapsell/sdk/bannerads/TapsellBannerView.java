// Stand-in for the legacy Tapsell SDK's banner view (this host has no banners to load into it).
package ir.tapsell.sdk.bannerads;

import android.content.Context;
import android.widget.FrameLayout;

public class TapsellBannerView extends FrameLayout {
    public TapsellBannerView(Context context) {
        super(context);
    }
}
