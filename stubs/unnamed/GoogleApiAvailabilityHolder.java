// Stand-in for Play services' GoogleApiAvailability singleton holder.
package unnamed;

public final class GoogleApiAvailabilityHolder {
    public static final GoogleApiAvailability instance = new GoogleApiAvailability();
}
