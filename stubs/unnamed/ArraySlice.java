// Stand-in for a set view over backing.array[start, end), walked by MultiIterator kind 0.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public class ArraySlice extends AbstractSet {
    public final ArrayHolder backing;
    public final int startIndex;
    public final int endIndex;

    public ArraySlice(ArrayHolder backing, int startIndex, int endIndex) {
        this.backing = backing;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int start() {
        return startIndex;
    }

    public int end() {
        return endIndex;
    }

    @Override
    public Iterator iterator() {
        return new MultiIterator(this, 0);
    }

    @Override
    public int size() {
        return endIndex - startIndex;
    }
}
