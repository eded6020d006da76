// Stand-in for the mediation SDK's server setup: the API at the mediation base URL (a setting), telephony, network info and
// the app's extras.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MediatorConfig {
    public final MediatorApi api;
    public final TelephonyHolder telephony;
    public final NetworkInfo networkInfo;
    public final Map extrasMap = new LinkedHashMap();
    public final Lazy extras = LazyKt.lazy(() -> extrasMap);

    public MediatorConfig(CoreComponent core) {
        this.api = (MediatorApi) core.getApiFactory().create(CoreComponent.mediationBaseUrl, MediatorApi.class, core.getMoshiProvider());
        this.telephony = new TelephonyHolder(core.getContext());
        this.networkInfo = new NetworkInfo(core.getContext());
    }
}
