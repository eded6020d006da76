// Stand-in for protobuf-lite's MapFieldLite: a map field that is mutable until it is made
// immutable, and copies itself when a change is needed.
package unnamed;

import java.util.LinkedHashMap;

public final class FieldMap extends LinkedHashMap<Object, Object> {
    public boolean mutable = true;

    public FieldMap mutableCopy() {
        FieldMap copy = new FieldMap();
        copy.putAll(this);
        return copy;
    }

    public void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
