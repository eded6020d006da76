// Stand-in for the AdTrace attribution SDK's io.adtrace.sdk.AdTrace (not on Maven Central): sends
// nothing; answers as a fresh install (no adid, no attribution, no deferred link) until the host
// (the start program or a test) gives it a value through a static setter.
package io.adtrace.sdk;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AdTrace {
    public static AdTraceConfig config;
    public static String adid;
    public static String googleAdId;
    public static AdTraceAttribution attribution;
    public static String pushToken;
    public static String referrer;
    public static boolean resumed;
    public static final List<AdTraceEvent> trackedEvents = new ArrayList<>();
    public static final List<Uri> openedUrls = new ArrayList<>();

    public static void onCreate(AdTraceConfig adTraceConfig) {
        config = adTraceConfig;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdTraceEvent event) {
        trackedEvents.add(event);
    }

    public static void appWillOpenUrl(Uri url, Context context) {
        openedUrls.add(url);
    }

    public static void setPushToken(String token, Context context) {
        pushToken = token;
    }

    public static void setReferrer(String installReferrer, Context context) {
        referrer = installReferrer;
    }

    public static String getAdid() {
        return adid;
    }

    public static AdTraceAttribution getAttribution() {
        return attribution;
    }

    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdsRead) {
        onDeviceIdsRead.onGoogleAdIdRead(googleAdId);
    }

    // Here an uninstall probe is a data message that carries the key "adtrace_uninstall_detection".
    public static boolean isAdTraceUninstallDetectionPayload(Map<String, String> payload) {
        return payload.containsKey("adtrace_uninstall_detection");
    }

    // Host setters: attribution and a deferred deep link arrive through the registered listeners.
    public static void setAttribution(AdTraceAttribution value) {
        attribution = value;
        if (config != null && config.onAttributionChangedListener != null) {
            config.onAttributionChangedListener.onAttributionChanged(value);
        }
    }

    public static void setDeferredDeeplink(Uri deeplink) {
        if (config != null && config.onDeeplinkResponseListener != null) {
            config.onDeeplinkResponseListener.launchReceivedDeeplink(deeplink);
        }
    }
}
