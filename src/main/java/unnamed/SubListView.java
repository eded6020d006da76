/*
 * Presents a window of another AbstractList without copying it. Indexes are shifted by offset into
 * the backing list, and the size is fixed when the view is built.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.AbstractList;

public final class SubListView extends AbstractList implements RandomAccess {
    public final AbstractList list;
    public final int offset;
    public final int size;

    public SubListView(AbstractList list, int fromIndex, int toIndex) {
        this.list = list;
        this.offset = fromIndex;
        // Rejects a bad range against the backing list's size before size is derived, for example
        // fromIndex 5 with toIndex 3.
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override // kotlin.collections.AbstractList
    public final int getSize() {
        return this.size;
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final Object get(int i) {
        int size = this.size;
        if (i >= 0 && i < size) {
            // Index i maps to offset + i, so with offset 2, get(0) reads element 2 of the backing
            // list.
            return this.list.get(this.offset + i);
        }
        // For an index outside 0 to size - 1, this range check reports the error.
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(i, size);
        return null;
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final List subList(int fromIndex, int toIndex) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, this.size);
        AbstractList baseList = this.list;
        int start = this.offset;
        // Nests by adding offsets to the same backing list: a view at offset 2 gives subList(1, 3)
        // covering backing indexes 3 and 4.
        return new SubListView(baseList, fromIndex + start, start + toIndex);
    }
}
