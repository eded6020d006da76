// Stand-in for the legacy Tapsell SDK's show listener.
package ir.tapsell.sdk;

public abstract class TapsellAdShowListener {
    public void onOpened() {
    }

    public void onAdClicked() {
    }

    public void onClosed() {
    }

    public void onRewarded(boolean completed) {
    }

    public void onError(String error) {
    }
}
