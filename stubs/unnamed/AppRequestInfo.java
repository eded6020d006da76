// Stand-in for Play services measurement's app metadata (zzr) that goes with each service call.
package unnamed;

public final class AppRequestInfo {
    public final String appId;
    public final boolean includeDetails;

    public AppRequestInfo(String appId, boolean includeDetails) {
        this.appId = appId;
        this.includeDetails = includeDetails;
    }
}
