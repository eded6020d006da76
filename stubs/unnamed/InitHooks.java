// Stand-in for the mediation SDK's init hooks: callbacks run when initialisation completes.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InitHooks {
    public final CallbackList callbacks = new CallbackList();

    public void fire() {
        for (Object callback : callbacks) {
            ((Function0) callback).invoke();
        }
    }
}
