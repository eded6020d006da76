// Stand-in for the legacy Tapsell SDK's native video show events.
package ir.tapsell.sdk.nativeads;

public interface TapsellNativeVideoAdShowListener {
    void onAdClicked();

    void onAdFinished(String action);
}
