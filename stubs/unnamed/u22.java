// Stand-in for Play services' success-listener adapter (obfuscated as u22).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class u22 implements Function1 {
    public final Function1 action;

    public u22(Function1 action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object result) {
        return action.invoke(result);
    }
}
