// Stand-in for the mediation SDK legacy adapter's native and pre-roll provider holders.
package unnamed;

public final class NativeProviderHolder {
    public static NativeAdProvider nativeAdProvider;
    public static PreRollProvider preRollProvider;
}
