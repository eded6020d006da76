/*
 * Passes a native banner's clicks straight to the NativeShowListenerType given at construction, on
 * the calling thread, without building or dispatching a task as the request listeners do.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv;

import androidx.annotation.NonNull;

import ir.tapsell.sdk.nativeads.NativeAdShowListener;

import unnamed.NativeShowListenerType;

public final class NativeBannerShowListener
    implements NativeAdShowListener {

    NativeShowListenerType listener;

    public NativeBannerShowListener(
        @NonNull NativeShowListenerType listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        this.listener.onAdClicked();
    }

    /**
     * A show failure is ignored, and no task is dispatched.
     */
    @Override
    public void onShowFailure(@NonNull Exception exception) {
    }
}
