// Stand-in for the generated message of ProtoMessage's repeated entries (named only by its class).
package unnamed;

public final class ProtoEntry {
}
