// Stand-in for protobuf-lite's MessageInfoFactory: whether it serves a message class, and the
// schema info for one it serves.
package unnamed;

public interface ConfigSupplier {
    boolean supports(Class cls);

    SchemaInfo infoFor(Class cls);
}
