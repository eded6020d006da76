/*
 * Receives the legacy SDK's native video load result for one request id and zone, and dispatches a
 * task for each outcome through FontProviderLookup. A filled request hands the loaded
 * TapsellNativeVideoAd, with the ReceiverManager and ids, to an AdRequestTask. Errors go to an
 * ErrorTask, and no fill and no network become NoAdFailureAction. None of the callbacks acts on
 * the ad directly.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv;

import androidx.annotation.NonNull;

import ir.tapsell.sdk.nativeads.TapsellNativeVideoAd;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdLoadListener;

import unnamed.BroadcastRegistrar;
import unnamed.AdRequestTask;
import unnamed.ErrorTask;
import unnamed.FontProviderLookup;
import unnamed.NoAdFailureAction;
import unnamed.ReceiverManager;

public final class NativeVideoAdLoadListener
    implements TapsellNativeVideoAdLoadListener {

    final BroadcastRegistrar listener;

    final String requestId;

    final ReceiverManager owner;

    final String zoneId;

    public NativeVideoAdLoadListener(
        @NonNull BroadcastRegistrar listener,
        @NonNull String requestId,
        @NonNull ReceiverManager owner,
        @NonNull String zoneId) {
        super();
        this.listener = listener;
        this.requestId = requestId;
        this.owner = owner;
        this.zoneId = zoneId;
    }

    @Override
    public void onRequestFilled(
        @NonNull TapsellNativeVideoAd requestFilledEvent) {
        // AdRequestTask is built here with the ReceiverManager first and the constant 2, an
        // argument order different from the full-screen and native banner listeners.
        AdRequestTask adRequestTask =
            new AdRequestTask(
                this.owner,
                this.requestId,
                this.zoneId,
                requestFilledEvent,
                this.listener,
                2);
        FontProviderLookup.dispatch(
            adRequestTask);
    }

    @Override
    public void onError(@NonNull String errorEvent) {
        // Uses error code 0 here, where BannerAdEventListener passes 1 to the same ErrorTask type.
        ErrorTask errorTask =
            new ErrorTask(
                this.listener,
                this.requestId,
                errorEvent,
                0);
        FontProviderLookup.dispatch(
            errorTask);
    }

    @Override
    public void onNoAdAvailable() {
        // No fill and no network use codes 0 and 1 of NoAdFailureAction.
        NoAdFailureAction noAdFailureAction =
            new NoAdFailureAction(
                this.listener,
                this.requestId,
                0);
        FontProviderLookup.dispatch(
            noAdFailureAction);
    }

    @Override
    public void onNoNetwork() {
        NoAdFailureAction noAdFailureAction =
            new NoAdFailureAction(
                this.listener,
                this.requestId,
                1);
        FontProviderLookup.dispatch(
            noAdFailureAction);
    }
}
