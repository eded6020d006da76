// Stand-in for the mediation SDK legacy adapter's lambda (kind 7): the request id leaves the pending owners.
package unnamed;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReceiverTask implements Function0 {
    public final ReceiverManager manager;
    public final int kind;
    public final String requestId;

    public ReceiverTask(ReceiverManager manager, int kind, String requestId) {
        this.manager = manager;
        this.kind = kind;
        this.requestId = requestId;
    }

    @Override
    public Object invoke() {
        ((HashSet) manager.owner).remove(requestId);
        return Unit.INSTANCE;
    }
}
