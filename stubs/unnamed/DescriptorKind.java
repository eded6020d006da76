// Stand-in for kotlinx.serialization's SerialKind: what kind of value a descriptor describes.
package unnamed;

public abstract class DescriptorKind {
}
