/*
 * Checks index and bounds handling in SubListView, ArraySlice and IntRangeIterator, and the order
 * in which Holder yields the values that SmallBits picks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.collections.AbstractList;
import org.junit.Test;

public class KotlinCollectionsTest {
    @Test
    public void viewsIndexIntoTheirBackingAndIteratorsStopAtTheEnd() {
        AbstractList backing = new AbstractList() {
            @Override
            public int getSize() {
                return 6;
            }

            @Override
            public Object get(int index) {
                return "e" + index;
            }
        };
        // A view over indices 1 up to 5 (exclusive) of a six-element list holds e1 to e4.
        SubListView view = new SubListView(backing, 1, 5);
        assertEquals(Arrays.asList("e1", "e2", "e3", "e4"), view);
        // subList indices are relative to the view, so 1 to 3 maps to backing indices 2 and 3.
        assertEquals(Arrays.asList("e2", "e3"), view.subList(1, 3));
        try {
            // Index 4 is past the view's size of 4, even though the backing list has that element.
            view.get(4);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }

        // Positions 1 up to 3 (exclusive) give b and c; next() after the end throws.
        Iterator slice = new ArraySlice(new ArrayHolder(new Object[] {"a", "b", "c", "d"}), 1, 3).iterator();
        List seen = new ArrayList();
        while (slice.hasNext()) {
            seen.add(slice.next());
        }
        assertEquals(Arrays.asList("b", "c"), seen);
        try {
            slice.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        Object[] values = {"v0", "v1", "v2", "v3", "v4", "v5"};
        assertEquals(Arrays.asList("v5", "v2"), new ArrayList(new Holder(new SmallBits(new int[] {37, 2}, values))));
    }

    @Test
    public void intProgressionsRunInclusiveBothWaysAndThenStop() {
        List seen = new ArrayList();
        // Counts down from 6 to 0 in steps of 3 with both ends included: 6, 3, 0.
        for (Iterator it = new IntRangeIterator(6, 0, -3); it.hasNext(); ) {
            seen.add(it.next());
        }
        assertEquals(Arrays.asList(6, 3, 0), seen);
        // A first value above the last with a positive step gives an empty progression.
        IntRangeIterator empty = new IntRangeIterator(2, 1, 1);
        try {
            empty.nextInt();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }
}
