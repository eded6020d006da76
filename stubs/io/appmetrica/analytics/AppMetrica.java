// Stand-in for io.appmetrica.analytics.AppMetrica (the AppMetrica SDK, an analytics service): sends
// nothing; answers as a fresh install (no startup ids, no deferred deep link) until the host (the
// start program or a test) gives it a value through a static setter.
package io.appmetrica.analytics;

import android.content.Context;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AppMetrica {
    public static AppMetricaConfig config;
    public static String userProfileId;
    public static WebView reportingWebView;
    public static StartupParamsCallback.Result startupParams;
    public static Map<String, String> deferredDeeplinkParameters;
    public static final List<String> reportedEvents = new ArrayList<>();
    public static final List<Revenue> reportedRevenues = new ArrayList<>();
    public static final List<String> reportedAppOpens = new ArrayList<>();

    public static void activate(Context context, AppMetricaConfig appMetricaConfig) {
        config = appMetricaConfig;
    }

    public static void reportAppOpen(String deeplink) {
        reportedAppOpens.add(deeplink);
    }

    public static void reportEvent(String eventName) {
        reportedEvents.add(eventName);
    }

    public static void reportEvent(String eventName, String jsonValue) {
        reportedEvents.add(eventName + " " + jsonValue);
    }

    public static void reportRevenue(Revenue revenue) {
        reportedRevenues.add(revenue);
    }

    // The real SDK lets the page report through the WebView; this one only notes the WebView.
    public static void initWebViewReporting(WebView webView) {
        reportingWebView = webView;
    }

    public static void setUserProfileID(String id) {
        userProfileId = id;
    }

    public static void requestStartupParams(Context context, StartupParamsCallback callback, List<String> params) {
        if (startupParams == null) {
            callback.onRequestError(StartupParamsCallback.Reason.NETWORK, null);
        } else {
            callback.onReceive(startupParams);
        }
    }

    public static void requestDeferredDeeplinkParameters(DeferredDeeplinkParametersListener listener) {
        if (deferredDeeplinkParameters == null) {
            listener.onError(DeferredDeeplinkParametersListener.Error.NO_REFERRER, "");
        } else {
            listener.onParametersLoaded(deferredDeeplinkParameters);
        }
    }
}
