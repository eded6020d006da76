package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** An inclusive range of ints with step 1 (kotlin.ranges.IntRange), walked by IntRangeIterator. */
public final class IntSpan implements Iterable<Integer>, KMappedMarker {
    /**
     * EMPTY uses first 1 and last 0, so first exceeds last and isEmpty reports true.
     */
    public static final IntSpan EMPTY = new IntSpan(1, 0);
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    /**
     * For example, (3, 3) holds one value and (4, 3) holds none.
     */
    public boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public IntRangeIterator iterator() {
        return new IntRangeIterator(this.first, this.last, 1);
    }
}
