/*
 * Adapts the legacy SDK's ad request callbacks for a full-screen provider into tasks handed to
 * FontProviderLookup.dispatch. The constructor captures the provider, the listener, the mediation
 * request id and the zone id. Each callback copies these into a new task instead of acting on them
 * itself.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.MediationAction;
import ir.tapsell.sdk.TapsellAdRequestListener;

import unnamed.BroadcastRegistrar;
import unnamed.AdRequestTask;
import unnamed.FontProviderLookup;
import unnamed.FullScreenAdProvider;

public final class FullScreenAdRequestListener
    extends TapsellAdRequestListener {

    final FullScreenAdProvider owner;

    final BroadcastRegistrar listener;

    final String mediationRequestId;

    final String zoneId;

    public FullScreenAdRequestListener(
        @NonNull FullScreenAdProvider owner,
        @NonNull BroadcastRegistrar listener,
        @NonNull String mediationRequestId,
        @NonNull String zoneId) {
        super();

        this.owner = owner;
        this.listener = listener;
        this.mediationRequestId = mediationRequestId;
        this.zoneId = zoneId;
    }

    @Override
    public void onAdAvailable(String adId) {
        // Built with the returned adId and the constant 4, which AdRequestTask receives unchanged.
        // The native banner listener uses the same task type with 0.
        AdRequestTask adRequestTask =
            new AdRequestTask(
                adId,
                this.owner,
                this.listener,
                this.mediationRequestId,
                this.zoneId,
                4);
        FontProviderLookup.dispatch(
            adRequestTask);
    }

    @Override
    public void onError(String error) {
        // The error text goes into MediationAction without the zone id, unlike the success path.
        MediationAction mediationTask =
            new MediationAction(
                this.owner,
                this.listener,
                this.mediationRequestId,
                error);
        FontProviderLookup.dispatch(
            mediationTask);
    }

}
