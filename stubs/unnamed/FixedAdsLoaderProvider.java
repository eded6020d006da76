// Stand-in for media3's AdsLoader.Provider that always gives one loader.
package unnamed;

import ir.tapsell.sdk.preroll.ima.ImaAdsLoader;

public final class FixedAdsLoaderProvider {
    public final ImaAdsLoader loader;

    public FixedAdsLoaderProvider(ImaAdsLoader loader) {
        this.loader = loader;
    }

    public ImaAdsLoader getAdsLoader(Object adsConfiguration) {
        return loader;
    }
}
