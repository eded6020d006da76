package unnamed;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

/**
 * Receives the value of a script evaluated in the WebView and hands it to callback. Kind 1 reads
 * the value as a boolean.
 */
public final class JsResultCallback implements ValueCallback<String> {
    public final Function1 callback;
    public final int kind;

    public JsResultCallback(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String value) {
        // The WebView hands back the result as JSON text, so only "true" is true; null, an error
        // or any other value is false.
        this.callback.invoke(Boolean.valueOf("true".equals(value)));
    }
}
