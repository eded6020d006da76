// Stand-in for the mediation SDK's native banner lambdas: kind 0 a request failed (id, error); kind 1 an ad came (id, zone)
// and is cached.
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NativeBannerTask implements Function0 {
    public final NativeBannerProvider owner;
    public final BroadcastRegistrar listener;
    public final String id;
    public final String value;
    public final int kind;

    public NativeBannerTask(NativeBannerProvider owner, BroadcastRegistrar listener, String id, String value, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.id = id;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            listener.onRemoved(id, value);
        } else {
            ((LinkedHashMap) owner.ads).put(id, new CachedAd(id, value));
            listener.handleSuccess(id);
        }
        return Unit.INSTANCE;
    }
}
