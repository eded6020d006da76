/*
 * Turns a JSON description from the page into an Intent and launches it through the host's
 * launchIntent, with a MultiFunction that takes the result. Each failure is answered on the page's
 * onIntentResult as {ok:false, error}: bad_json when no spec is parsed, and no_handler when the
 * launch does not report true. JSON errors while building those replies are rethrown unchecked.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * Kind 18: starts the intent the page described ({"action","data","type","package","extras"}) for
 * its result, which reaches the page through onIntentResult; so do bad_json and no_handler.
 */
public final class ShellTask implements Runnable {
    public final ShellWebBridge bridge;
    public final int kind;
    public final String json;

    public ShellTask(ShellWebBridge bridge, int kind, String json) {
        this.bridge = bridge;
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final void run() {
        try {
            ActivityHolder host = bridge.host;
            JSONObject spec = ShellWebBridge.parseJson(json);
            // A null spec is answered as bad_json, and nothing is launched.
            if (spec == null) {
                new ResultRunnable(host.activity, "onIntentResult", new JSONObject().put("ok", false).put("error", "bad_json"), 0).run();
                return;
            }
            Intent intent = new Intent();
            String action = spec.optString("action");
            if (action.length() != 0) {
                intent.setAction(action);
            }
            String data = spec.optString("data");
            String type = spec.optString("type");
            if (data.length() != 0 && type.length() != 0) {
                intent.setDataAndType(Uri.parse(data), type);
            } else if (data.length() != 0) {
                intent.setData(Uri.parse(data));
            } else if (type.length() != 0) {
                intent.setType(type);
            }
            String packageName = spec.optString("package");
            if (packageName.length() != 0) {
                intent.setPackage(packageName);
            }
            JSONObject extras = spec.optJSONObject("extras");
            if (extras != null) {
                // Each extra is put as a string through optString, so numbers and booleans arrive
                // as their text, e.g. 5 becomes "5".
                for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    intent.putExtra(key, extras.optString(key));
                }
            }
            Object launched = host.launchIntent.invoke(intent, new MultiFunction(bridge, 1));
            // Anything but Boolean.TRUE, null included, counts as no handler.
            if (!Boolean.TRUE.equals(launched)) {
                new ResultRunnable(host.activity, "onIntentResult", new JSONObject().put("ok", false).put("error", "no_handler"), 0).run();
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
