/*
 * Forwards a native video ad's show events straight to a NativeShowListenerType, with no task
 * dispatch.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv;

import androidx.annotation.NonNull;

import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdShowListener;

import unnamed.NativeShowListenerType;
import unnamed.ShowResult;

public final class DummyNativeVideoShowListener
    implements TapsellNativeVideoAdShowListener {

    NativeShowListenerType listener;

    public DummyNativeVideoShowListener(
        @NonNull NativeShowListenerType listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        this.listener.onAdClicked();
    }

    @Override
    public void onAdFinished(@NonNull String action) {
        // The action string is not read, so every finish is reported as ShowResult.COMPLETED.
        ShowResult result = ShowResult.COMPLETED;
        this.listener.onAdFinished(result);
    }
}
