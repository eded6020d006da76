// Stand-in for the mediation SDK's request state: requests and their waterfalls and fills, and the fill/response/completion streams.
package unnamed;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.waterfall.Waterfall;

import java.util.LinkedHashMap;

public final class RequestsState {
    public final LinkedHashMap requestInfos = new LinkedHashMap();
    public final LinkedHashMap waterfalls = new LinkedHashMap();
    public final LinkedHashMap fillInfos = SetupData.FILLS;
    public final EventSubject responseListener = new EventSubject();
    public final EventSubject fillListener = new EventSubject();
    public final EventSubject completionListener = new EventSubject();
    public TimeValue fillDelay;

    public RequestResult buildResult(String requestId, RequestInfo info, Waterfall waterfall) {
        return new RequestResult(requestId, info, (AdFillInfo) fillInfos.get(requestId));
    }
}
