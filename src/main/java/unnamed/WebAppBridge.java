package unnamed;

import android.webkit.JavascriptInterface;

import com.draletro.ShellActivity;

/**
 * The PaintingNative JavaScript interface, used where the WebView has no web message listener.
 * PaintingNative.postMessage(json) takes the same messages as __paintingPort__.postMessage.
 */
public final class WebAppBridge {
    public final ShellActivity activity;
    public final ShellNotifier services;
    public final ShellWebBridge bridge;

    public WebAppBridge(ShellActivity activity, ShellNotifier services, ShellWebBridge bridge) {
        this.activity = activity;
        this.services = services;
        this.bridge = bridge;
    }

    // Called on the WebView's JavaScript thread; the message is handled on the UI thread.
    @JavascriptInterface
    public final void postMessage(String message) {
        activity.runOnUiThread(new TaskRunnable(this, 8, "__paintingPort__", message));
    }
}
