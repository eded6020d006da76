// Stand-in for the mediation SDK's polymorphic factory maker: o(base, key) makes a PolymorphicJsonAdapterFactory.
package unnamed;

public final class PolymorphicFactories {
    public static PolymorphicJsonAdapterFactory o(Class base, String key) {
        return new PolymorphicJsonAdapterFactory(base, key);
    }
}
