/*
 * Keeps its smallest keys as SmallSortedMapEntry objects in a sorted array and larger keys in an
 * overflow TreeMap, and the methods here keep every array key below every overflow key. Lookups
 * binary-search the array and then try overflow. Inserts shift the array and push its largest
 * entry to overflow when full, while array removals pull the smallest overflow entry back. Each
 * mutating method here calls checkMutable first. Keys are cast to Comparable, so other keys fail
 * with ClassCastException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/* Sorted map that keeps up to 16 entries in an array and the rest in an overflow map. */
public final class SmallSortedMap extends AbstractMap {
    /**
     * Allocated lazily with 16 slots; only the first entryCount slots are live, in ascending key
     * order.
     */
    public Object[] entries;
    public int entryCount;
    /**
     * Once true, each mutating method here throws UnsupportedOperationException.
     */
    public boolean immutable;
    public volatile MapViewSet entrySetCache;
    public Map overflowEntries;
    /**
     * Both start as the shared empty map; ensureOverflowMap swaps in a TreeMap and its descending
     * view on first overflow.
     */
    public Map descendingOverflowEntries = overflowEntries = Collections.EMPTY_MAP;

    public final Object putEntry(Comparable comparable, Object value) {
        checkMutable();
        // binarySearch returns a found index, or minus (insertion point plus one).
        int index = binarySearch(comparable);
        if (index >= 0) {
            // An existing array key only has its entry's value replaced.
            return ((SmallSortedMapEntry) this.entries[index]).setValue(value);
        }
        checkMutable();
        Object[] entryArray = this.entries;
        if (entryArray == null) {
            entryArray = new Object[16];
            this.entries = entryArray;
        }
        index++;
        // Recovers the insertion point: index -4 becomes -3, so insertAt is 3.
        int insertAt = -index;
        // A key sorting after a full array goes straight to overflow.
        if (insertAt >= 16) {
            return ensureOverflowMap().put(comparable, value);
        }
        // A full array first evicts its largest entry, in slot 15, to overflow, freeing the last
        // slot.
        if (this.entryCount == 16) {
            SmallSortedMapEntry last = (SmallSortedMapEntry) entryArray[15];
            this.entryCount = 15;
            ensureOverflowMap().put(last.key, last.value);
        }
        Object[] current = this.entries;
        // Shifts entries right up to slot 15; insertAt 3 moves slots 3 to 14 into 4 to 15.
        System.arraycopy(current, insertAt, current, insertAt + 1, 15 - insertAt);
        this.entries[insertAt] = new SmallSortedMapEntry(this, comparable, value);
        this.entryCount++;
        return null;
    }

    public final Object removeArrayEntry(int i) {
        checkMutable();
        Object[] entryArray = this.entries;
        Object value = ((SmallSortedMapEntry) entryArray[i]).value;
        System.arraycopy(entryArray, i + 1, entryArray, i, (this.entryCount - i) - 1);
        this.entryCount--;
        // Refills the freed last slot with the smallest overflow entry, keeping the array full
        // whenever overflow is nonempty.
        if (!this.overflowEntries.isEmpty()) {
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entries[this.entryCount] = new SmallSortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue());
            this.entryCount++;
            it.remove();
        }
        return value;
    }

    public final int binarySearch(Comparable comparable) {
        // size holds the highest index, not the count.
        int size = this.entryCount - 1;
        if (size >= 0) {
            // Comparing with the last key first makes in-order appends cost one comparison.
            int lastComparison = comparable.compareTo(((SmallSortedMapEntry) this.entries[size]).key);
            if (lastComparison > 0) {
                // This equals minus (entryCount plus one), meaning insertion at the end.
                return -(size + 2);
            }
            if (lastComparison == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int midComparison = comparable.compareTo(((SmallSortedMapEntry) this.entries[i2]).key);
            if (midComparison < 0) {
                size = i2 - 1;
            } else {
                if (midComparison <= 0) {
                    return i2;
                }
                i = i2 + 1;
            }
        }
        // Not found: i is the insertion point.
        return -(i + 1);
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        if (this.entryCount != 0) {
            // The array is dropped, and the next put allocates a fresh one.
            this.entries = null;
            this.entryCount = 0;
        }
        if (this.overflowEntries.isEmpty()) {
            return;
        }
        this.overflowEntries.clear();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return binarySearch(comparable) >= 0 || this.overflowEntries.containsKey(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new MapViewSet(this, 2);
        }
        return this.entrySetCache;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmallSortedMap)) {
            // Other maps fall back to AbstractMap's entry comparison.
            return super.equals(obj);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
        int size = size();
        if (size != smallSortedMap.size()) {
            return false;
        }
        int i = this.entryCount;
        // Maps with different array-overflow splits cannot be compared slot by slot, so whole
        // entry sets are compared.
        if (i != smallSortedMap.entryCount) {
            return entrySet().equals(smallSortedMap.entrySet());
        }
        for (int i2 = 0; i2 < i; i2++) {
            if (!getArrayEntry(i2).equals(smallSortedMap.getArrayEntry(i2))) {
                return false;
            }
        }
        // Overflow maps need comparing only when entries exist beyond the array.
        return i == size || this.overflowEntries.equals(smallSortedMap.overflowEntries);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int foundIndex = binarySearch(comparable);
        return foundIndex >= 0 ? ((SmallSortedMapEntry) this.entries[foundIndex]).value : this.overflowEntries.get(comparable);
    }

    public final SmallSortedMapEntry getArrayEntry(int i) {
        // Slots past entryCount may hold stale entries, so they are refused.
        if (i >= this.entryCount) {
            throw new ArrayIndexOutOfBoundsException(i);
        }
        return (SmallSortedMapEntry) this.entries[i];
    }

    public final Set getOverflowEntrySet() {
        return this.overflowEntries.isEmpty() ? Collections.EMPTY_SET : this.overflowEntries.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int hashSum = 0;
        for (int i = 0; i < this.entryCount; i++) {
            hashSum += this.entries[i].hashCode();
        }
        // The overflow hash is added only when overflow has entries.
        return this.overflowEntries.size() > 0 ? hashSum + this.overflowEntries.hashCode() : hashSum;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int foundIndex = binarySearch(comparable);
        if (foundIndex >= 0) {
            return removeArrayEntry(foundIndex);
        }
        // With no overflow entries the key is absent.
        if (this.overflowEntries.isEmpty()) {
            return null;
        }
        return this.overflowEntries.remove(comparable);
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // Replaces only the initial shared empty map; an empty TreeMap left by clear is reused.
        if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
            TreeMap map = new TreeMap();
            this.overflowEntries = map;
            this.descendingOverflowEntries = map.descendingMap();
        }
        // The cast holds because overflowEntries is only ever the initial empty map or a TreeMap
        // made here.
        return (SortedMap) this.overflowEntries;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.entryCount + this.overflowEntries.size();
    }
}
