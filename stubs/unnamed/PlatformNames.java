// Stand-in for the mediation SDK's platform name for the legacy SDK.
package unnamed;

public final class PlatformNames {
    public static String describe(Platform platform) {
        return platform == null ? Platform.Invalid.name() : platform.name();
    }
}
