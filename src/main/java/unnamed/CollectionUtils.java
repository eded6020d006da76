package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection helpers (kotlin.collections.CollectionsKt) as the code calls them. An int
 * "mask" argument marks the arguments left at their defaults (bit 1 prefix, bit 2 postfix, bit 5
 * transform).
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static Iterable toIterable(Object[] items) {
        return ArraysKt.asIterable(items);
    }

    public static boolean covers(Collection items, Collection elements) {
        return items.containsAll(elements);
    }

    public static boolean addAll(Collection items, Iterable more) {
        return CollectionsKt.addAll(items, more);
    }

    // Expected size of a copy: the collection's size, or the default for other iterables.
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    // The last n items.
    public static List limit(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }

    public static List drop(Iterable items, int n) {
        return CollectionsKt.drop(items, n);
    }

    public static Object firstOf(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static List mutableCopy(Collection items) {
        return CollectionsKt.toMutableList(items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
