// Stand-in for IMA's AdsRequest: the ad tag URL or the inline VAST response.
package com.google.ads.interactivemedia.v3.api;

public class AdsRequest {
    public String adTagUrl;
    public String adsResponse;

    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    public void setAdsResponse(String adsResponse) {
        this.adsResponse = adsResponse;
    }
}
