// Stand-in for Kotlin's MapsKt.getValue: the value for the key, or NoSuchElementException.
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public final class MapLookup {
    public static <T> T getValue(Map map, Object key) {
        if (!map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return (T) map.get(key);
    }
}
