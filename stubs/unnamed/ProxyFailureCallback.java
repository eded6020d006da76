// Stand-in for the mediation SDK's lambda (kind 5) run after a proxy failure log: counts it in Sentry's diagnostics.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProxyFailureCallback implements Function0 {
    public final Object owner;
    public final int kind;

    public ProxyFailureCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
