// Stand-in for the legacy Tapsell SDK's banner view events.
package ir.tapsell.sdk.bannerads;

public interface TapsellBannerViewEventListener {
    void onAdClicked();

    void onHideBannerView();

    void onNoAdAvailable();

    void onNoNetwork();

    void onError(String error);

    void onRequestFilled();
}
