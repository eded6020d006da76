// Stand-in for the legacy Tapsell SDK's SDK platforms.
package ir.tapsell.sdk.models;

public enum SdkPlatformEnum {
    NATIVE,
    MEDIATION
}
