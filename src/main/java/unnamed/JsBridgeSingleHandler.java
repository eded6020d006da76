/*
 * Serves one bridge namespace per instance: each public constructor fixes the namespace, its
 * single handler object and its method names, and invoke switches on the namespace to cast that
 * handler back and call it. The "ui" namespace turns the method into a Runnable posted to the host
 * activity's UI thread, while the others pass the call's JSON or a channel name straight to their
 * handler. Every call that returns without an exception is answered with success(null).
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge modules with one handler each: "ui" (openExternalUrl {url}, print {title}, share {text},
 * setOrientation {orientation}, setKeepScreenOn {enabled}, setTextZoom {zoom}), "intent" (start,
 * params as the intent spec), "store" (get, set, remove {key, value}) and "notifications"
 * (openSettings {channel}).
 */
public final class JsBridgeSingleHandler implements BridgeModule {
    public final String namespace;
    public final List methods;
    public final Object handler;

    private JsBridgeSingleHandler(String namespace, Object handler, String... methods) {
        this.namespace = namespace;
        this.handler = handler;
        this.methods = Arrays.asList(methods);
    }

    public JsBridgeSingleHandler(ActivityHolder host) {
        this("ui", host, "openExternalUrl", "print", "share", "setOrientation", "setKeepScreenOn", "setTextZoom");
    }

    public JsBridgeSingleHandler(ShellBridgeDispatcher startIntent) {
        this("intent", startIntent, "start");
    }

    /**
     * The byte argument only separates this overload from the notifications constructor, since
     * both take a BridgeCallback.
     */
    public JsBridgeSingleHandler(BridgeCallback nativeStore, byte unused) {
        this("store", nativeStore, "get", "set", "remove");
    }

    public JsBridgeSingleHandler(BridgeCallback notificationSettings) {
        this("notifications", notificationSettings, "openSettings");
    }

    @Override
    public final String getNamespace() {
        return namespace;
    }

    @Override
    public final List methods() {
        return methods;
    }

    @Override
    public final void invoke(String method, JSONObject params, CallResponder responder) throws JSONException {
        switch (namespace) {
            case "ui": {
                ActivityHolder host = (ActivityHolder) handler;
                Runnable action;
                switch (method) {
                    case "openExternalUrl":
                        action = new UiAction(host, params.optString("url"), 1);
                        break;
                    case "print":
                        action = new UiAction(host, params.optString("title"), 3);
                        break;
                    case "share":
                        action = new UiAction(host, params.optString("text"), 5);
                        break;
                    case "setOrientation":
                        action = new UiAction(params.optString("orientation"), host, 4);
                        break;
                    case "setKeepScreenOn":
                        action = new KeepScreenOnAction(params.optBoolean("enabled"), host);
                        break;
                    // Any method name not matched above, not only setTextZoom, lands here; a
                    // missing zoom reads as 100.
                    default:
                        action = new IntAction(params.optInt("zoom", 100), 3, host);
                        break;
                }
                // When called off the UI thread the action is only queued, so the success below
                // can reach the page before the action has run.
                host.activity.runOnUiThread(action);
                break;
            }
            case "intent":
                ((ShellBridgeDispatcher) handler).invoke(params.toString());
                break;
            // The method name is written into params as "op" before the whole object is sent, so
            // set with {key:"a", value:"b"} hands over JSON holding key a, value b and op set;
            // params itself keeps the added key.
            case "store":
                ((BridgeCallback) handler).invoke(params.put("op", method).toString());
                break;
            default:
                ((BridgeCallback) handler).invoke(params.has("channel") ? params.optString("channel") : null);
                break;
        }
        responder.success(null);
    }
}
