// Stand-in for protobuf-lite's SmallSortedMap.Entry: one array slot's key and value; setValue only while the map is mutable.
package unnamed;

import java.util.Map;

public final class SmallSortedMapEntry implements Map.Entry {
    public final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public SmallSortedMapEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        map.checkMutable();
        Object old = value;
        value = newValue;
        return old;
    }

    // Same contract as every Map.Entry, so array and overflow entries compare and hash alike.
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) o;
        return java.util.Objects.equals(key, other.getKey()) && java.util.Objects.equals(value, other.getValue());
    }

    @Override
    public int hashCode() {
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }
}
