// Stand-in for AdTrace's io.adtrace.sdk.OnDeviceIdsRead.
package io.adtrace.sdk;

public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
