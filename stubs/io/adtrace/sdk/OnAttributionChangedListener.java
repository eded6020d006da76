// Stand-in for AdTrace's io.adtrace.sdk.OnAttributionChangedListener.
package io.adtrace.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdTraceAttribution attribution);
}
