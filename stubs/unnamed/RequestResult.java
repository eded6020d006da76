// Stand-in for the mediation SDK's result of a finished request waterfall: the filled ad info, or none.
package unnamed;

import ir.tapsell.mediation.ad.AdFillInfo;

public final class RequestResult {
    public final String requestId;
    public final RequestInfo info;
    public final AdFillInfo fill;

    public RequestResult(String requestId, RequestInfo info, AdFillInfo fill) {
        this.requestId = requestId;
        this.info = info;
        this.fill = fill;
    }
}
