// Stand-in for protobuf-lite's generated-message and empty MessageInfoFactory instances.
package unnamed;

public final class SchemaInfoFactory implements InfoFactory {
    public static final SchemaInfoFactory INSTANCE = new SchemaInfoFactory(0);

    public final int kind;

    public SchemaInfoFactory(int kind) {
        this.kind = kind;
    }
}
