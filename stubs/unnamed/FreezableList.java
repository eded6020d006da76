// Stand-in for protobuf-lite's AbstractProtobufList: a list whose mutators throw once it is no longer mutable.
package unnamed;

import java.util.AbstractList;

public abstract class FreezableList extends AbstractList implements ProtoList {
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
