// Stand-in for protobuf-lite's Internal.ProtobufList: a list field that copies itself into a
// larger mutable list.
package unnamed;

import java.util.List;

public interface GrowableList extends List {
    GrowableList copyWithCapacity(int capacity);
}
