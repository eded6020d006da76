package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's array helpers (kotlin.collections.ArraysKt) as the code calls them. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    // A list view of the array.
    public static List asList(Object[] items) {
        return ArraysKt.asList(items);
    }

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }

    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }

    // An index that no longer fits in an int.
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
