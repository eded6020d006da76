/*
 * Checks three protobuf-style collections. SmallSortedMap keeps its keys sorted across its fixed
 * array and its overflow, and ObjectArrayList grows from the frozen EMPTY list, which itself
 * rejects changes. EnumValueList maps unknown raw values to a fallback kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ProtobufCollectionsTest {
    @Test
    public void mapStaysSortedAcrossOverflowListGrowsAndFreezesEnumsFallBack() {
        SmallSortedMap map = new SmallSortedMap();
        List expected = new ArrayList();
        // Keys go in from 20 down to 1, so each new key is the smallest and lands at the front.
        // Adding each one at index 0 of expected gives 1..20.
        for (int key = 20; key >= 1; key--) {
            map.put(key, "v" + key);
            expected.add(0, key);
        }
        List keys = new ArrayList();
        for (Object entry : map.entrySet()) {
            keys.add(((Map.Entry) entry).getKey());
        }
        // The 16 smallest keys stay in the array; removing one refills it from the overflow.
        assertEquals(expected, keys);
        assertEquals(16, map.entryCount);
        assertEquals("v1", map.remove(1));
        // Once key 1 is removed, keys 2..17 fill the 16 array slots, so slot 15 holds 17.
        assertEquals(17, map.getArrayEntry(15).getKey());
        assertEquals("v20", map.get(20));

        // A copy of EMPTY can be changed; inserting "b" at index 1 shifts "c" one place right.
        ObjectArrayList list = ObjectArrayList.EMPTY.copyWithCapacity(2);
        list.add("a");
        list.add("c");
        list.add(1, "b");
        assertEquals(Arrays.asList("a", "b", "c"), list);
        try {
            ObjectArrayList.EMPTY.add("x");
            fail();
        } catch (UnsupportedOperationException expectedFrozen) {
        }

        // Both raw values, 0 and 99, are expected to come back as UNKNOWN.
        EnumValueList kinds = new EnumValueList(new IntArrayValues(0, 99), new ValueKindConverter());
        assertEquals(Arrays.asList(ValueKind.UNKNOWN, ValueKind.UNKNOWN), kinds);
    }
}
