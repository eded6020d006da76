// Stand-in for AdTrace's io.adtrace.sdk.OnDeeplinkResponseListener.
package io.adtrace.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
