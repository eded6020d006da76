// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass: a proxy of the interface over a WebView APK handler.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryProxies {
    public static <T> T castTo(Class<T> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(BoundaryProxies.class.getClassLoader(), new Class[]{type}, handler));
    }
}
