/*
 * Handles native banner request replies that carry only a zone id and no request id. A found ad is
 * dispatched as a NativeBannerTask with the adId and zone id, and an error as an ErrorTaskAlt with
 * code 3, both through FontProviderLookup.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv;

import androidx.annotation.NonNull;

import ir.tapsell.sdk.TapsellAdRequestListener;

import unnamed.BroadcastRegistrar;
import unnamed.ErrorTaskAlt;
import unnamed.FontProviderLookup;
import unnamed.NativeBannerProvider;
import unnamed.NativeBannerTask;

public final class NativeBannerAdsRequestListener
    extends TapsellAdRequestListener {

    final NativeBannerProvider owner;

    final BroadcastRegistrar listener;

    final String zoneId;

    public NativeBannerAdsRequestListener(
        @NonNull NativeBannerProvider owner,
        @NonNull BroadcastRegistrar listener,
        @NonNull String zoneId) {
        super();

        this.owner = owner;
        this.listener = listener;
        this.zoneId = zoneId;
    }

    @Override
    public void onAdAvailable(String adId) {
        NativeBannerTask nativeBannerTask =
            new NativeBannerTask(
                this.owner,
                this.listener,
                adId,
                this.zoneId,
                1);
        FontProviderLookup.dispatch(
            nativeBannerTask);
    }

    @Override
    public void onError(String error) {
        // The argument order differs from NativeVideoAdsLoadListener's ErrorTaskAlt: here the
        // listener comes before the error text.
        ErrorTaskAlt errorTaskAlt =
            new ErrorTaskAlt(
                this.owner,
                3,
                this.listener,
                error);
        FontProviderLookup.dispatch(
            errorTaskAlt);
    }
}
