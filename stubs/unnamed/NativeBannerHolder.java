// Stand-in for the mediation SDK legacy adapter's native banner cache holder.
package unnamed;

public final class NativeBannerHolder {
    public static NativeBannerProvider nativeBannerProvider;
}
