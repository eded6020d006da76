// Stand-in for AdTrace's io.adtrace.sdk.AdTraceAttribution: the fields the app reads.
package io.adtrace.sdk;

public class AdTraceAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
}
