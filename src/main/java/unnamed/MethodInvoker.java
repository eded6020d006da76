/*
 * Gson UnsafeAllocator that creates instances by calling a reflected method on a fixed target,
 * with the requested class as its only argument, after JobSpecFactory.checkInstantiable has
 * inspected that class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvoker extends com.google.gson.internal.UnsafeAllocator {
    public final Method method;
    public final Object target;

    public MethodInvoker(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        JobSpecFactory.checkInstantiable(type);
        return this.method.invoke(this.target, new Object[]{type});
    }
}
