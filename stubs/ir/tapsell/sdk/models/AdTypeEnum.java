// Stand-in for the legacy Tapsell SDK's AdTypeEnum (the zone types named here).
package ir.tapsell.sdk.models;

public enum AdTypeEnum {
    DIRECT_AD,
    REWARDED_VIDEO,
    INTERSTITIAL_BANNER,
    INTERSTITIAL_VIDEO
}
