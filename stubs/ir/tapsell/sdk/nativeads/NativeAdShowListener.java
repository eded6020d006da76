// Stand-in for the legacy Tapsell SDK's native ad show events.
package ir.tapsell.sdk.nativeads;

public interface NativeAdShowListener {
    void onAdClicked();

    void onShowFailure(Exception exception);
}
