// Stand-in for the mediation SDK legacy adapter's lambda (kind 7): the request id leaves the native banner cache.
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheEvictTask implements Function0 {
    public final NativeBannerProvider cache;
    public final int kind;
    public final String key;

    public CacheEvictTask(NativeBannerProvider cache, int kind, String key) {
        this.cache = cache;
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object invoke() {
        ((LinkedHashMap) cache.ads).remove(key);
        return Unit.INSTANCE;
    }
}
