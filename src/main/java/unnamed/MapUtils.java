package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map helpers (kotlin.collections.MapsKt) as the code calls them. */
public final class MapUtils {
    private MapUtils() {
    }

    // Initial capacity of a hash map that is to hold the given number of entries.
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static List toPairList(Map map) {
        return MapsKt.toList(map);
    }
}
