// Stand-in for the mediation SDK's waterfall update response lambda (kind 3): hands the response to the zone callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UpdateCallback implements Function1 {
    public final Function1 onSuccess;
    public final String zoneId;
    public final MediatorConfig config;
    public final int kind;

    public UpdateCallback(Function1 onSuccess, String zoneId, MediatorConfig config, int kind) {
        this.onSuccess = onSuccess;
        this.zoneId = zoneId;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object response) {
        return onSuccess.invoke(response);
    }
}
