// Stand-in for protobuf-lite's ExtensionRegistryLite: EMPTY is the registry with no extensions.
package unnamed;

public final class Registries {
    public static final Registries EMPTY = new Registries();
}
