/*
 * Handles the legacy SDK's reply to a single native banner request, tied to one request id and
 * zone id. Both outcomes become tasks handed to FontProviderLookup.dispatch. A found ad becomes an
 * AdRequestTask carrying the adId, and an error becomes a NativeBannerTask carrying the message.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv;

import androidx.annotation.NonNull;

import ir.tapsell.sdk.TapsellAdRequestListener;

import unnamed.BroadcastRegistrar;
import unnamed.AdRequestTask;
import unnamed.FontProviderLookup;
import unnamed.NativeBannerProvider;
import unnamed.NativeBannerTask;

public final class NativeBannerAdRequestListener
    extends TapsellAdRequestListener {

    final NativeBannerProvider owner;

    final BroadcastRegistrar listener;

    final String requestId;

    final String zoneId;

    public NativeBannerAdRequestListener(
        @NonNull NativeBannerProvider owner,
        @NonNull BroadcastRegistrar listener,
        @NonNull String requestId,
        @NonNull String zoneId) {
        super();

        this.owner = owner;
        this.listener = listener;
        this.requestId = requestId;
        this.zoneId = zoneId;
    }

    @Override
    public void onAdAvailable(String adId) {
        AdRequestTask adRequestTask =
            new AdRequestTask(
                adId,
                this.owner,
                this.listener,
                this.requestId,
                this.zoneId,
                0);
        FontProviderLookup.dispatch(
            adRequestTask);
    }

    @Override
    public void onError(String error) {
        // Uses NativeBannerTask with code 0 here. NativeBannerAdsRequestListener uses the same
        // type with code 1 for its success path, carrying an adId instead of an error.
        NativeBannerTask nativeBannerTask =
            new NativeBannerTask(
                this.owner,
                this.listener,
                this.requestId,
                error,
                0);
        FontProviderLookup.dispatch(
            nativeBannerTask);
    }
}
