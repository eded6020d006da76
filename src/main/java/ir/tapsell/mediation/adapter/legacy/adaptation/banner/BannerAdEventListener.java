/*
 * Bridges the legacy banner view's events to the mediation side by dispatching one task per event
 * through FontProviderLookup. It holds the request listener, the mediation request id, the
 * BannerProvider and the TapsellBannerView it was attached to. A filled request passes that view
 * on to MediationAction. No-ad, no-network and error events go to the listener with distinct
 * codes, and clicks go to the provider. Hiding the view does nothing.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.banner;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.MediationAction;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.bannerads.TapsellBannerViewEventListener;

import unnamed.BroadcastRegistrar;
import unnamed.BannerProvider;
import unnamed.ErrorTask;
import unnamed.FontProviderLookup;
import unnamed.ListenerTask;
import unnamed.NoAdFailureAction;

public final class BannerAdEventListener
    implements TapsellBannerViewEventListener {

    final BroadcastRegistrar listener;

    final String mediationRequestId;

    final BannerProvider owner;

    /**
     * The banner view this listener was created for; only onRequestFilled uses it.
     */
    final TapsellBannerView thisApply;

    public BannerAdEventListener(
        @NonNull BroadcastRegistrar listener,
        @NonNull String mediationRequestId,
        @NonNull BannerProvider owner,
        @NonNull TapsellBannerView thisApply) {
        super();

        this.listener = listener;
        this.mediationRequestId = mediationRequestId;
        this.owner = owner;
        this.thisApply = thisApply;
    }

    @Override
    public void onAdClicked() {
        // Clicks are routed to the provider rather than the request listener, with code 8 and the
        // request id.
        ListenerTask listenerTask =
            new ListenerTask(
                this.owner,
                8,
                this.mediationRequestId);
        FontProviderLookup.dispatch(
            listenerTask);
    }

    /**
     * Left empty, so hiding the view sends nothing to the mediation side.
     */
    @Override
    public void onHideBannerView() {
    }

    @Override
    public void onNoAdAvailable() {
        // No fill and no network share NoAdFailureAction and differ only in the codes 2 and 3. The
        // native video load listener uses 0 and 1 with the same type.
        NoAdFailureAction noAdFailureAction =
            new NoAdFailureAction(
                this.listener,
                this.mediationRequestId,
                2);
        FontProviderLookup.dispatch(
            noAdFailureAction);
    }

    @Override
    public void onNoNetwork() {
        NoAdFailureAction noAdFailureAction =
            new NoAdFailureAction(
                this.listener,
                this.mediationRequestId,
                3);
        FontProviderLookup.dispatch(
            noAdFailureAction);
    }

    @Override
    public void onError(@NonNull String error) {
        ErrorTask errorTask =
            new ErrorTask(
                this.listener,
                this.mediationRequestId,
                error,
                1);
        FontProviderLookup.dispatch(
            errorTask);
    }

    @Override
    public void onRequestFilled() {
        MediationAction mediationTask =
            new MediationAction(
                this.listener,
                this.mediationRequestId,
                this.owner,
                this.thisApply);
        FontProviderLookup.dispatch(
            mediationTask);
    }
}
