// Stand-in for Play services' parcel helper class marker (read before the callback is written).
package unnamed;

public final class ParcelUtils {
    public static int marker;
}
