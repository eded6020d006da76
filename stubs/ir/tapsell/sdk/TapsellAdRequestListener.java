// Stand-in for the legacy Tapsell SDK's TapsellAdRequestListener: a request's outcome, as an ad id,
// an ad, or an error message.
package ir.tapsell.sdk;

public abstract class TapsellAdRequestListener {
    public abstract void onAdAvailable(String adId);

    public abstract void onError(String error);

    public void onAdAvailable(TapsellAd ad) {
    }
}
