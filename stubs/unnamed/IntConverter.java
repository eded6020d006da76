// Stand-in for protobuf-lite's Internal.ListAdapter.Converter: turns a stored int into a value.
package unnamed;

public interface IntConverter {
}
