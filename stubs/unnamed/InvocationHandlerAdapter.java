// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil.createInvocationHandlerFor: calls the same-named method on the delegate.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InvocationHandlerAdapter implements InvocationHandler {
    public final Object delegate;

    public InvocationHandlerAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Reflection failures propagate unwrapped here, whereas androidx.webkit wraps them in a
        // RuntimeException.
        Method target = delegate.getClass().getMethod(method.getName(), method.getParameterTypes());
        try {
            return target.invoke(delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }
}
