// Stand-in for the mediation SDK's small factories: per-key live values, durations in ms, and the cached service supplier.
package unnamed;

import java.util.Map;

public final class Factories {
    public static CachedSupplier cachedSupplier;

    public static LiveValue getOrCreate(Object map, String key) {
        return (LiveValue) ((Map) map).computeIfAbsent(key, k -> new LiveValue());
    }

    public static TimeValue toDuration(long millis) {
        return Durations.ofMillis(millis);
    }
}
