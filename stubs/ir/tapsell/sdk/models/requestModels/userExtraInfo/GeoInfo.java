// Stand-in for the legacy Tapsell SDK's location entry of the user info.
package ir.tapsell.sdk.models.requestModels.userExtraInfo;

public final class GeoInfo {
    public float accuracy;
    public double altitude;
    public double latitude;
    public double longitude;
    public String provider;
    public long scanTime;
}
