package unnamed;

import android.webkit.ValueCallback;

import org.json.JSONObject;

/**
 * Runs on the UI thread. Kind 0 sends a reply to the page: through the __paintingPort__ reply proxy
 * when the page has written to the port, else to window.__paintingPort__.onmessage as a message
 * event's data. Kind 1 evaluates the script and hands its result to the callback.
 */
public final class ScriptTask implements Runnable, ValueCallback<String> {
    public final String text;
    public final int kind;
    public final BridgeCallback callback;
    public final ActivityHolder host;

    public ScriptTask(String text, int kind, BridgeCallback callback, ActivityHolder host) {
        this.text = text;
        this.kind = kind;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            host.webView.evaluateJavascript(text, this);
            return;
        }
        JsReplyProxyWrapper proxy = callback.bridge.replyProxy;
        if (proxy != null) {
            proxy.postMessage(text);
        } else {
            host.webView.evaluateJavascript("(function(m){var p=window.__paintingPort__;p&&p.onmessage&&p.onmessage({data:m});})("
                    + JSONObject.quote(text) + ")", null);
        }
    }

    @Override
    public final void onReceiveValue(String value) {
        callback.invoke(value);
    }
}
