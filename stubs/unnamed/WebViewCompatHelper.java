// Stand-in for androidx.webkit's WebViewCompat.getProvider and WebViewGlueCommunicator: reaches the WebView APK's
// support-library glue, which a WebView without it (as under Robolectric) lacks.
package unnamed;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewCompatHelper {
    public static WebViewProviderFactoryBoundaryInterface factory;
    public static boolean factoryLoaded;

    // Null when the WebView APK has no support-library glue.
    public static synchronized WebViewProviderFactoryBoundaryInterface getFactory() {
        if (!factoryLoaded) {
            factoryLoaded = true;
            try {
                Class<?> util = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebView.getWebViewClassLoader());
                factory = BoundaryProxies.castTo(WebViewProviderFactoryBoundaryInterface.class,
                        (InvocationHandler) util.getDeclaredMethod("createWebViewProviderFactory").invoke(null));
            } catch (Throwable e) {
                factory = null;
            }
        }
        return factory;
    }

    public static ProviderHolder getProvider(WebView webView) {
        return new ProviderHolder(BoundaryProxies.castTo(WebViewProviderBoundaryInterface.class, getFactory().createWebView(webView)));
    }
}
