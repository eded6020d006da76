/*
 * Forwards AppMetrica's startup-parameters answer to the collector, wrapping the result in a
 * SwitchedCallback with a null error on success or with the reason's enum name on failure.
 */
package unnamed;

import io.appmetrica.analytics.StartupParamsCallback;

/**
 * Puts AppMetrica's startup ids, or the error, into the collector under "appmetrica".
 */
public final class StartupParamsListener implements StartupParamsCallback {
    public final VendorCollector collector;

    public StartupParamsListener(VendorCollector collector) {
        this.collector = collector;
    }

    @Override
    public final void onReceive(StartupParamsCallback.Result result) {
        this.collector.collect(new SwitchedCallback(result, null));
    }

    @Override
    public final void onRequestError(StartupParamsCallback.Reason reason, StartupParamsCallback.Result result) {
        // The failure path passes the result on as well, beside the reason's name.
        this.collector.collect(new SwitchedCallback(result, reason.name()));
    }
}
