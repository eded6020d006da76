// Stand-in for the mediation SDK's start-up lambdas: kind 11 dispatches pending items, 14 reloads the proxy router's
// hosts on a config change, 18 marks the hooks client initialised, 22 syncs the clock.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediatorInitAction implements Function0, Function1 {
    public final Object target;
    public final int kind;

    public MediatorInitAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11:
                ((PendingDispatcher) target).dispatch(((PendingDispatcher) target).pending);
                break;
            case 14:
                ((ProxyRouter) target).proxiedHosts = ((ProxyRouter) target).loadProxiedHosts();
                break;
            case 18:
                ((InitHooksClient) target).initialized = true;
                break;
            default:
                ((SyncedClock) target).sync();
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return invoke();
    }
}
