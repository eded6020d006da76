// Stand-in for a set view over backing.array[offset, length), walked by MultiIterator kind 2.
package unnamed;

import java.util.Iterator;

public final class OffsetSlice extends ArraySlice {
    public OffsetSlice(ArrayHolder backing, int offset, int length) {
        super(backing, offset, length);
    }

    public int offset() {
        return startIndex;
    }

    public int length() {
        return endIndex;
    }

    @Override
    public Iterator iterator() {
        return new MultiIterator(this, 2);
    }
}
