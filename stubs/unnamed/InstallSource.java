// Stand-in for the mediation SDK's app install source.
package unnamed;

public final class InstallSource {
    public static String source;
}
