package unnamed;

import com.draletro.ShellActivity;

import org.json.JSONObject;

/**
 * Hands a result object to the page function named by function, once the page is ready.
 */
public final class ResultRunnable implements Runnable {
    public final ShellActivity activity;
    public final String function;
    public final JSONObject result;
    public final int kind;

    public ResultRunnable(ShellActivity activity, String function, JSONObject result, int kind) {
        this.activity = activity;
        this.function = function;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.pageReady) {
            activity.getWebView().evaluateJavascript("window." + function + " && window." + function + "(" + result + ")", null);
        }
    }
}
