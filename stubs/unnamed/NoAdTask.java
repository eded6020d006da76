// Stand-in for the mediation SDK's native video "no ad" lambda: every pending request of the cache gets no ad.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoAdTask implements Function0 {
    public final ReceiverManager owner;
    public final BroadcastRegistrar listener;
    public final int kind;

    public NoAdTask(ReceiverManager owner, BroadcastRegistrar listener, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        for (Object id : new ArrayList((HashSet) owner.owner)) {
            listener.onRemoved((String) id, "No ad available");
        }
        ((HashSet) owner.owner).clear();
        return Unit.INSTANCE;
    }
}
