// Stand-in for Play services' GoogleApiAvailability singleton holder (obfuscated as qd0).
package unnamed;

public final class qd0 {
    public static final rd0 e = new rd0();
}
