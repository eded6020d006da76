// Stand-in for org.chromium.support_lib_boundary's WebViewProviderFactoryBoundaryInterface (the WebView APK's entry point).
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    InvocationHandler createWebView(WebView webView);

    String[] getSupportedFeatures();
}
