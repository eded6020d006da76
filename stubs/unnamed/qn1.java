// Stand-in for Play services' executor holder (obfuscated as qn1).
package unnamed;

public final class qn1 {
    public static final xe0 a = new xe0();
}
