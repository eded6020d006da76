// Stand-in for the mediation SDK's callback adapter lambdas (kind 6 success, 8 failure): hands the value to the wrapped callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackBridge implements Function1 {
    public final Function1 target;
    public final int kind;

    public CallbackBridge(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return target.invoke(value);
    }
}
