// Stand-in for the mediation SDK's rejected-request reports (kind 0 inactive app, 1 invalid params): the listener hears no ad.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportAction implements Function0 {
    public final AdCallback callback;
    public final int kind;

    public ReportAction(AdCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Logger.instance.warn("Request", kind == 0 ? "The app is not active" : "Invalid request params");
        callback.onFailure();
        return Unit.INSTANCE;
    }
}
