// Stand-in for the legacy Tapsell SDK's native video ad.
package ir.tapsell.sdk.nativeads;

public class TapsellNativeVideoAd {
    public final String id;

    public TapsellNativeVideoAd(String id) {
        this.id = id;
    }
}
