// Stand-in for the mediation SDK legacy adapter's filled full-screen ad: its zone and the legacy ad id.
package unnamed;

public final class FullScreenAdEntry {
    public final String zoneId;
    public final String requestId;

    public FullScreenAdEntry(String zoneId, String requestId) {
        this.zoneId = zoneId;
        this.requestId = requestId;
    }
}
