package ir.tapsell.mediation.adapter.legacy.adaptation.ntv;

import androidx.annotation.NonNull;

import ir.tapsell.sdk.nativeads.NativeAdShowListener;

import unnamed.NativeShowListenerType;

public final class NativeBannerProvider$createNativeAdViewManager$1
    implements NativeAdShowListener {

    NativeShowListenerType listener;

    public NativeBannerProvider$createNativeAdViewManager$1(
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
