/*
 * Both AppMetrica callbacks write the same "appmetrica" key through collector.collect, whose
 * lambda treats its argument as a JSONObject. Loaded parameters go in the first slot of
 * buildDeeplinkPayload, and an error name goes in its third.
 */
package unnamed;

import io.appmetrica.analytics.DeferredDeeplinkParametersListener;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

/**
 * Puts AppMetrica's deferred deep link parameters, or its error, into the collector under
 * "appmetrica", in the form AdTraceHelper gives AdTrace's link.
 */
public final class DeferredDeeplinkListener implements DeferredDeeplinkParametersListener {
    public final VendorCollector collector;

    public DeferredDeeplinkListener(VendorCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void onParametersLoaded(Map<String, String> parameters) {
        this.collector.collect(vendors -> {
            try {
                ((org.json.JSONObject) vendors).put("appmetrica", AdTraceHelper.buildDeeplinkPayload(parameters, null, null));
            } catch (org.json.JSONException e) {
                // JSONException is checked and cannot leave a Function1 lambda, so it is rethrown
                // unchecked.
                throw new IllegalStateException(e);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onError(DeferredDeeplinkParametersListener.Error error, String referrer) {
        this.collector.collect(vendors -> {
            try {
                ((org.json.JSONObject) vendors).put("appmetrica", AdTraceHelper.buildDeeplinkPayload(null, null, error.name().toLowerCase(Locale.ROOT)));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            return Unit.INSTANCE;
        });
    }
}
