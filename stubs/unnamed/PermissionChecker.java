// Stand-in for the mediation SDK's holder of the app's manifest meta-data reader.
package unnamed;

public final class PermissionChecker {
    public static TaggedHolder manifestMetadata;
}
