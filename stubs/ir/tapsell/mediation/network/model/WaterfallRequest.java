// Stand-in for the mediation SDK's waterfall request body.
package ir.tapsell.mediation.network.model;

public final class WaterfallRequest {
    public final String connectionType;
    public final String operatorName;
    public final PrivacySettings privacySettings;
    public final ExtraParams extraParams;

    public WaterfallRequest(String connectionType, String operatorName, PrivacySettings privacySettings, ExtraParams extraParams) {
        this.connectionType = connectionType;
        this.operatorName = operatorName;
        this.privacySettings = privacySettings;
        this.extraParams = extraParams;
    }
}
