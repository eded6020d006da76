// Stand-in for the legacy Tapsell SDK's request options: SDK platform and developer platform.
package ir.tapsell.sdk;

import ir.tapsell.sdk.models.SdkPlatformEnum;

public final class TapsellAdRequestOptions {
    public SdkPlatformEnum sdkPlatform;
    public String devPlatform;

    public void setSdkPlatform(SdkPlatformEnum sdkPlatform) {
        this.sdkPlatform = sdkPlatform;
    }

    public void setDevPlatform(String devPlatform) {
        this.devPlatform = devPlatform;
    }
}
