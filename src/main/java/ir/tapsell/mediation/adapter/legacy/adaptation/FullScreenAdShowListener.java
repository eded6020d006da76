/*
 * Turns the legacy SDK's show events for a full-screen ad into tasks for the mediation
 * AdShowCallback, each passed to FontProviderLookup.dispatch. Click and open use ListenerEventTask
 * with codes 0 and 1. Close and error use ListenerTask, and reward uses RewardTask carrying the
 * completed flag. Only close and reward also pass the owning provider.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation;

import androidx.annotation.NonNull;

import ir.tapsell.sdk.TapsellAdShowListener;

import unnamed.FontProviderLookup;
import unnamed.FullScreenAdProvider;
import unnamed.ListenerEventTask;
import unnamed.ListenerTask;
import unnamed.RewardTask;
import unnamed.AdShowCallback;

/**
 * Show listener for full-screen ads. Every callback is forwarded to the same AdShowCallback as a
 * dispatched task.
 */
public final class FullScreenAdShowListener
    extends TapsellAdShowListener {

    final AdShowCallback listener;

    final FullScreenAdProvider owner;

    public FullScreenAdShowListener(
        @NonNull AdShowCallback listener,
        @NonNull FullScreenAdProvider owner) {
        super();

        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public void onAdClicked() {
        ListenerEventTask listenerEventTask =
            new ListenerEventTask(
                this.listener,
                0);
        FontProviderLookup.dispatch(
            listenerEventTask);
    }

    @Override
    public void onOpened() {
        ListenerEventTask listenerEventTask =
            new ListenerEventTask(
                this.listener,
                1);
        FontProviderLookup.dispatch(
            listenerEventTask);
    }

    @Override
    public void onClosed() {
        // Close passes the owner alongside the listener, while the error case below passes code 19
        // and the message instead.
        ListenerTask listenerTask =
            new ListenerTask(
                this.listener,
                this.owner);
        FontProviderLookup.dispatch(
            listenerTask);
    }

    @Override
    public void onRewarded(boolean completed) {
        // completed is forwarded unchanged, so both completed and incomplete rewards reach the
        // callback.
        RewardTask rewardTask =
            new RewardTask(
                this.listener,
                completed,
                this.owner);
        FontProviderLookup.dispatch(
            rewardTask);
    }

    @Override
    public void onError(@NonNull String error) {
        ListenerTask listenerTask =
            new ListenerTask(
                this.listener,
                19,
                error);
        FontProviderLookup.dispatch(
            listenerTask);
    }
}
