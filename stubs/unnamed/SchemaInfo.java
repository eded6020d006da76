// Stand-in for protobuf-lite's MessageInfo (only named as a return type here).
package unnamed;

public interface SchemaInfo {
}
