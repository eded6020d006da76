// Stand-in for the mediation SDK's request error lambda: the network's request fails with the error.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorTask implements Function0 {
    public final BroadcastRegistrar listener;
    public final String requestId;
    public final String error;
    public final int kind;

    public ErrorTask(BroadcastRegistrar listener, String requestId, String error, int kind) {
        this.listener = listener;
        this.requestId = requestId;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        listener.onRemoved(requestId, error);
        return Unit.INSTANCE;
    }
}
