// Stand-in for the mediation SDK's request info: zone, session, ad type and options.
package unnamed;

public final class RequestInfo {
    public final String zoneId;
    public final String sessionId;
    public final AdType adType;
    public final Object options;

    public RequestInfo(String zoneId, String sessionId, AdType adType, Object options) {
        this.zoneId = zoneId;
        this.sessionId = sessionId;
        this.adType = adType;
        this.options = options;
    }
}
