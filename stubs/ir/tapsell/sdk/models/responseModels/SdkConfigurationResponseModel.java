// Stand-in for the legacy Tapsell SDK's server config: the SSP logo and the latest SDK version.
package ir.tapsell.sdk.models.responseModels;

public final class SdkConfigurationResponseModel {
    public static final class SspAsset {
        public String logoUrl;

        public String getLogoUrl() {
            return logoUrl;
        }
    }

    public SspAsset sspAsset;
    public String tapsellLatestSdkVersion;

    public SspAsset getSspAsset() {
        return sspAsset;
    }

    public String getTapsellLatestSdkVersion() {
        return tapsellLatestSdkVersion;
    }
}
