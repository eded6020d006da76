// Stand-in for the mediation SDK's multi-ad request error lambdas (kind 3 native banner, 6 native video): every pending
// request of the cache fails with the error.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorTaskAlt implements Function0 {
    public final Object owner;
    public final int kind;
    public final Object first;
    public final Object second;

    public ErrorTaskAlt(Object owner, int kind, Object first, Object second) {
        this.owner = owner;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        BroadcastRegistrar listener = (BroadcastRegistrar) (kind == 3 ? first : second);
        String error = (String) (kind == 3 ? second : first);
        for (Object key : new ArrayList((ArrayList) listener.secondary)) {
            listener.onRemoved((String) key, error);
        }
        if (owner instanceof ReceiverManager) {
            ((HashSet) ((ReceiverManager) owner).owner).clear();
        }
        return Unit.INSTANCE;
    }
}
