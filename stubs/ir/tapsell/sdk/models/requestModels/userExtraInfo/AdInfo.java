// Stand-in for the legacy Tapsell SDK's advertising ids of the device.
package ir.tapsell.sdk.models.requestModels.userExtraInfo;

public final class AdInfo {
    public String advertisingId;
    public Boolean limitAdTrackingEnabled;
    public String huaweiOaid;
    public String appSetId;
    public String appSetScope;

    public AdInfo() {
    }

    public AdInfo(String advertisingId, Boolean limitAdTrackingEnabled) {
        this.advertisingId = advertisingId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public Boolean getLimitAdTrackingEnabled() {
        return limitAdTrackingEnabled;
    }

    public String getHuaweiOaid() {
        return huaweiOaid;
    }

    public String getAppSetId() {
        return appSetId;
    }

    public String getAppSetScope() {
        return appSetScope;
    }

    public void setAppSetId(String appSetId) {
        this.appSetId = appSetId;
    }

    public void setAppSetScope(String appSetScope) {
        this.appSetScope = appSetScope;
    }
}
