// Stand-in for the mediation SDK's current platform.
package unnamed;

public final class Platforms {
    public static Platform current;
}
