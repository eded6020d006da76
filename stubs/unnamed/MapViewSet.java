// Stand-in for protobuf-lite's SmallSortedMap.EntrySet (kind 2): the array entries in order, then the overflow entries.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Unlike protobuf's EntrySet, whose add puts a missing entry into the map, add here falls through
 * to AbstractSet and throws UnsupportedOperationException.
 */
public final class MapViewSet extends AbstractSet {
    public final SmallSortedMap map;
    public final int kind;

    public MapViewSet(SmallSortedMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int position = -1;
            boolean canRemove;
            Iterator overflow;

            Iterator overflow() {
                if (overflow == null) {
                    overflow = map.overflowEntries.entrySet().iterator();
                }
                return overflow;
            }

            @Override
            public boolean hasNext() {
                return position + 1 < map.entryCount || (!map.overflowEntries.isEmpty() && overflow().hasNext());
            }

            @Override
            public Object next() {
                canRemove = true;
                if (++position < map.entryCount) {
                    return map.entries[position];
                }
                return overflow().next();
            }

            @Override
            public void remove() {
                if (!canRemove) {
                    throw new IllegalStateException();
                }
                canRemove = false;
                map.checkMutable();
                if (position < map.entryCount) {
                    map.removeArrayEntry(position--);
                } else {
                    overflow().remove();
                }
            }
        };
    }

    @Override
    public int size() {
        return map.size();
    }
}
