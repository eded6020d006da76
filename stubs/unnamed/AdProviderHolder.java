// Stand-in for the mediation SDK legacy adapter's provider holders.
package unnamed;

public final class AdProviderHolder {
    public static InterstitialProvider interstitialProvider;
    public static BannerProvider bannerProvider;
    public static NativeVideoHelper nativeVideoHelper;
}
