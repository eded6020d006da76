// Stand-in for the legacy Tapsell SDK's native video load events.
package ir.tapsell.sdk.nativeads;

public interface TapsellNativeVideoAdLoadListener {
    void onRequestFilled(TapsellNativeVideoAd ad);

    void onError(String error);

    void onNoAdAvailable();

    void onNoNetwork();
}
