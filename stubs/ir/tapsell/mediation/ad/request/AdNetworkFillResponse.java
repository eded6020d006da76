// Stand-in for the mediation SDK's fill response of one network in a waterfall result.
package ir.tapsell.mediation.ad.request;

public final class AdNetworkFillResponse {
    public final String name;
    public final String state;
    public final Long latency;

    public AdNetworkFillResponse(String name, String state, Long latency, Object extra1, Object extra2, int mask, Object marker) {
        this.name = name;
        this.state = state;
        this.latency = latency;
    }
}
