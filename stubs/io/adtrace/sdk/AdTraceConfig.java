// Stand-in for AdTrace's io.adtrace.sdk.AdTraceConfig: holds what the app sets.
package io.adtrace.sdk;

import android.content.Context;

public class AdTraceConfig {
    public final Context context;
    public final String appToken;
    public final String environment;
    public LogLevel logLevel;
    public OnDeeplinkResponseListener onDeeplinkResponseListener;
    public OnAttributionChangedListener onAttributionChangedListener;

    /**
     * allowSuppressLogLevel is ignored here; the SDK uses it to allow the SUPRESS log level.
     */
    public AdTraceConfig(Context context, String appToken, String environment, boolean allowSuppressLogLevel) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setOnDeeplinkResponseListener(OnDeeplinkResponseListener listener) {
        this.onDeeplinkResponseListener = listener;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.onAttributionChangedListener = listener;
    }
}
