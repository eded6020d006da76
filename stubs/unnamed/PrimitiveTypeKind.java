// Stand-in for kotlinx.serialization's PrimitiveKind: the kinds of primitive values.
package unnamed;

public abstract class PrimitiveTypeKind extends DescriptorKind {
}
