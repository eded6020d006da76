// Stand-in for the mediation SDK's polymorphic factory maker (obfuscated as s22).
package unnamed;

public final class s22 {
    public static ga1 o(Class base, String key) {
        return new ga1(base, key);
    }
}
