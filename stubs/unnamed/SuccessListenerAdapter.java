// Stand-in for Play services' success-listener adapter: hands the result to the wrapped function.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuccessListenerAdapter implements Function1 {
    public final Function1 action;

    public SuccessListenerAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public Object invoke(Object result) {
        return action.invoke(result);
    }
}
