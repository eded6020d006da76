package unnamed;

import android.net.Uri;

import io.adtrace.sdk.AdTraceAttribution;
import io.adtrace.sdk.OnAttributionChangedListener;
import io.adtrace.sdk.OnDeeplinkResponseListener;

/**
 * AdTrace's callbacks, chosen by kind: 2 keeps the deferred deep link and 3 the attribution, for
 * the page to read later through AdTraceHelper.
 */
public final class CallbackAdapter implements OnDeeplinkResponseListener, OnAttributionChangedListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind) {
        this(kind, null);
    }

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // false: AdTrace does not open the link itself; the page asks for it.
    @Override
    public final boolean launchReceivedDeeplink(Uri deeplink) {
        AdTraceHelper.deeplink = deeplink;
        return false;
    }

    @Override
    public final void onAttributionChanged(AdTraceAttribution attribution) {
        AdTraceHelper.lastAttribution = attribution;
    }
}
