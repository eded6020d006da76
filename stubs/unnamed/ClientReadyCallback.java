// Stand-in for the mediation SDK clock's lambda (kind 9): keeps the ready trusted-time client.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClientReadyCallback implements Function1 {
    public final Object target;
    public final int kind;

    public ClientReadyCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object client) {
        ((ContextHolder) target).client = client;
        return Unit.INSTANCE;
    }
}
