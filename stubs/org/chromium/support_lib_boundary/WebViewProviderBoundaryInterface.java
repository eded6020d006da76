// Stand-in for org.chromium.support_lib_boundary's WebViewProviderBoundaryInterface (the WebView APK's per-WebView interface): the calls the app makes.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderBoundaryInterface {
    void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, InvocationHandler listener);

    InvocationHandler addDocumentStartJavaScript(String script, String[] allowedOriginRules);
}
