// Stand-in for Play services' AppSet client: whether Play services are there, and its id call (none on this host).
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class AppSetClient {
    public static final ApiFeature appSetIdFeature = new ApiFeature("app_set_id", 1L);
    public final Context context;
    public final GoogleApiAvailability availability = GoogleApiAvailabilityHolder.instance;

    public AppSetClient(Context context) {
        this.context = context;
    }

    public AppSetTask doRead(int kind, ApiCallBuilder call) {
        return TaskAwaiter.forException(new ApiException(new Status(17, null, null, null)));
    }
}
