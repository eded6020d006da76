// Stand-in for a class of the legacy Tapsell SDK whose package names it.
package unnamed;

public final class PackageReference {
}
