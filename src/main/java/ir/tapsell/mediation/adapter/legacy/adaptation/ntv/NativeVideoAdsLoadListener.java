/*
 * Receives native video load results keyed only by zone id, with no request id, and turns each
 * into a task for FontProviderLookup.dispatch. A filled request passes the TapsellNativeVideoAd to
 * a MediationAction together with the ReceiverManager and listener. Errors become ErrorTaskAlt,
 * and no fill or no network become NoAdTask. Unlike NoAdFailureAction, NoAdTask also receives the
 * ReceiverManager.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.MediationAction;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAd;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdLoadListener;

import unnamed.BroadcastRegistrar;
import unnamed.ErrorTaskAlt;
import unnamed.FontProviderLookup;
import unnamed.NoAdTask;
import unnamed.ReceiverManager;

public final class NativeVideoAdsLoadListener
    implements TapsellNativeVideoAdLoadListener {

    final ReceiverManager owner;

    final String zoneId;

    final BroadcastRegistrar listener;

    public NativeVideoAdsLoadListener(
        @NonNull ReceiverManager owner,
        @NonNull String zoneId,
        @NonNull BroadcastRegistrar listener) {
        super();

        this.owner = owner;
        this.zoneId = zoneId;
        this.listener = listener;
    }

    @Override
    public void onRequestFilled(
        @NonNull TapsellNativeVideoAd requestFilledEvent) {
        MediationAction mediationTask =
            new MediationAction(
                this.owner,
                this.zoneId,
                requestFilledEvent,
                this.listener,
                1);
        FontProviderLookup.dispatch(
            mediationTask);
    }

    @Override
    public void onError(@NonNull String errorEvent) {
        // Uses code 6, with the error text placed before the listener.
        ErrorTaskAlt errorTaskAlt =
            new ErrorTaskAlt(
                this.owner,
                6,
                errorEvent,
                this.listener);
        FontProviderLookup.dispatch(
            errorTaskAlt);
    }

    @Override
    public void onNoAdAvailable() {
        // No fill is code 0 and no network is code 1.
        NoAdTask noAdTask =
            new NoAdTask(
                this.owner,
                this.listener,
                0);
        FontProviderLookup.dispatch(
            noAdTask);
    }

    @Override
    public void onNoNetwork() {
        NoAdTask noAdTask =
            new NoAdTask(
                this.owner,
                this.listener,
                1);
        FontProviderLookup.dispatch(
            noAdTask);
    }
}
