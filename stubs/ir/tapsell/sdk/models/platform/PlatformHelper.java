// Stand-in for the legacy Tapsell SDK's developer platform holder.
package ir.tapsell.sdk.models.platform;

import ir.tapsell.sdk.models.SdkPlatformEnum;

public final class PlatformHelper {
    private static final PlatformHelper INSTANCE = new PlatformHelper();
    public SdkPlatformEnum platform = SdkPlatformEnum.NATIVE;

    public static PlatformHelper getInstance() {
        return INSTANCE;
    }

    public SdkPlatformEnum getPlatform() {
        return platform;
    }
}
