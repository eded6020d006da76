/*
 * Runs one of two bridge callbacks chosen by kind: kind 1 packs an intent's result code and data
 * URI into JSON and posts it to the page on the UI thread, and any other kind reads the clipboard
 * text and answers the responder given as the second argument. Exceptions leave invoke unwrapped
 * through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Two-argument bridge lambdas. Kind 1: the result (resultCode, data) of an intent started for the
 * page, handed to onIntentResult. Kind 2: the clipboard module's read (params, responder), answered
 * with the clipboard text.
 */
public final class MultiFunction extends Lambda implements Function2 {
    public final ShellWebBridge bridge;
    public final int kind;

    public MultiFunction(ShellWebBridge bridge, int kind) {
        super(2);
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            ActivityHolder host = bridge.host;
            if (kind == 1) {
                int resultCode = (Integer) first;
                Intent data = (Intent) second;
                // With resultCode -1 (RESULT_OK) this gives ok true and resultCode -1; any other
                // code gives ok false.
                JSONObject result = new JSONObject().put("ok", resultCode == Activity.RESULT_OK).put("resultCode", resultCode);
                if (data != null && data.getDataString() != null) {
                    result.put("data", data.getDataString());
                }
                host.activity.runOnUiThread(new ResultRunnable(host.activity, "onIntentResult", result, 0));
            } else {
                String text = HostAction.clipboardText(host);
                ((CallResponder) second).success(text);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast is erased, so checked exceptions such as JSONException escape unchanged
     * from a method that can't declare them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
