package unnamed;

import io.adtrace.sdk.OnDeviceIdsRead;

/**
 * Puts AdTrace's ids (the adid read before, and the Google ad id read now) into the collector
 * under "adtrace".
 */
public final class GoogleAdIdCallback implements OnDeviceIdsRead {
    public final VendorCollector collector;
    public final int kind;
    public final String adid;

    public GoogleAdIdCallback(VendorCollector collector, int kind, String adid) {
        this.collector = collector;
        this.kind = kind;
        this.adid = adid;
    }

    @Override
    public final void onGoogleAdIdRead(String googleAdId) {
        this.collector.collect(new SwitchedCallback(this.adid, 0, googleAdId));
    }
}
