/*
 * Walks an int progression from first to last by step, giving primitive ints through nextInt and
 * boxed ones through next; remove always throws.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntRangeIterator implements Iterator, KMappedMarker {
    public final int end;
    public final int step;
    public boolean hasMore;
    public int current;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean loopEntered;
        if (step > 0) {
            loopEntered = (first <= last);
        } else {
            loopEntered = (first >= last);
        }
        // An empty range, such as first 5, last 2, step 1, starts exhausted with current parked on
        // last.
        this.hasMore = loopEntered;
        this.current = loopEntered ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        return this.nextInt();
    }

    public final int nextInt() {
        int value = this.current;
        // Iteration ends only when current equals end exactly; first 0, last 3, step 1 yields 0,
        // 1, 2, 3.
        if (value != this.end) {
            this.current = this.step + value;
        } else {
            if (!this.hasMore) {
                // Reached once end has been returned, or at once for an empty range.
                IteratorErrors.exhausted();
                return 0;
            }

            this.hasMore = false;
        }

        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
