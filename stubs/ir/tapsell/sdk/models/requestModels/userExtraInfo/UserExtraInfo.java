// Stand-in for the legacy Tapsell SDK's user and device info sent with requests.
package ir.tapsell.sdk.models.requestModels.userExtraInfo;

import java.util.List;

public final class UserExtraInfo {
    public List<GeoInfo> geoList;
    public String deviceModel;
    public int networkType;
    public String imei;
    public String userId;
    public String customerUserId;
    public AdInfo adInfo;
    public String deviceManufacturer;
    public String carrier;
    public String androidId;
    public int appVersionCode;
    public String appVersionName;
    public boolean dataAvailability;
    public String deviceBrand;
    public String deviceLanguage;
    public float screenDensity;
    public int screenHeight;
    public int screenOrientation;
    public int screenWidth;

    public String getDeviceModel() { return deviceModel; }
    public int getNetworkType() { return networkType; }
    public String getImei() { return imei; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getCustomerUserId() { return customerUserId; }
    public AdInfo getAdInfo() { return adInfo; }
    public String getDeviceManufacturer() { return deviceManufacturer; }
    public String getCarrier() { return carrier; }
    public String getAndroidId() { return androidId; }
    public int getAppVersionCode() { return appVersionCode; }
    public String getAppVersionName() { return appVersionName; }
    public boolean getDataAvailability() { return dataAvailability; }
    public String getDeviceBrand() { return deviceBrand; }
    public String getDeviceLanguage() { return deviceLanguage; }
    public float getScreenDensity() { return screenDensity; }
    public int getScreenHeight() { return screenHeight; }
    public int getScreenOrientation() { return screenOrientation; }
    public int getScreenWidth() { return screenWidth; }
}
