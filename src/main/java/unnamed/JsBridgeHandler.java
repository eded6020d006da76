/*
 * Each public constructor fixes a namespace, its method names and two handler objects. invoke
 * chooses a handler by namespace and by whether the method equals the first listed name. It casts
 * the handler to the type that namespace was built with and then reports success to the responder
 * with no payload. The one exception is clipboard read, which answers the responder itself.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge modules with two handlers each: "app" (reload, showAppPage, rateApp, resetWebData),
 * "session" (start, stop), "contacts" (read, pick), "sms" (request, cancel), "clipboard" (copy
 * {text}, read) and "back" (intercept {enabled}, exit). JSON-taking handlers get params as text,
 * as the plain calls pass them; results reach the page as for the plain calls.
 */
public final class JsBridgeHandler implements BridgeModule {
    public final String namespace;
    public final List methods;
    public final Object first;
    public final Object second;

    /**
     * The order of method names matters: index 0 picks the first handler in invoke.
     */
    private JsBridgeHandler(String namespace, Object first, Object second, String... methods) {
        this.namespace = namespace;
        this.first = first;
        this.second = second;
        this.methods = Arrays.asList(methods);
    }

    public JsBridgeHandler(ActivityHolder host, ShellAction resetWebData) {
        this("app", host, resetWebData, "reload", "showAppPage", "rateApp", "resetWebData");
    }

    public JsBridgeHandler(BridgeCallback start, ShellAction stop) {
        this("session", start, stop, "start", "stop");
    }

    /**
     * The unused char argument only tells this constructor apart from the session one, which takes
     * the same other parameter types.
     */
    public JsBridgeHandler(BridgeCallback read, ShellAction pick, char unused) {
        this("contacts", read, pick, "read", "pick");
    }

    public JsBridgeHandler(ShellAction request, ShellAction cancel) {
        this("sms", request, cancel, "request", "cancel");
    }

    public JsBridgeHandler(ShellEventHandler copy, MultiFunction read) {
        this("clipboard", copy, read, "copy", "read");
    }

    /**
     * The unused byte argument tells this constructor apart from the session and contacts ones.
     */
    public JsBridgeHandler(BridgeCallback intercept, ShellAction exit, byte unused) {
        this("back", intercept, exit, "intercept", "exit");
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
        // Any name other than the first, including an unknown one, is treated as the second method
        // in the clipboard, back and default branches.
        boolean isFirst = method.equals(methods.get(0));
        switch (namespace) {
            // In "app", any name other than reload, showAppPage or rateApp runs resetWebData.
            case "app": {
                ActivityHolder host = (ActivityHolder) first;
                if (method.equals("reload")) {
                    // The work is posted with runOnUiThread, so the reload and the UiActions run
                    // on the UI thread whatever thread calls invoke.
                    host.activity.runOnUiThread(new HostAction(host, 2));
                } else if (method.equals("showAppPage")) {
                    host.activity.runOnUiThread(new UiAction("melderel://download/com.example.app", host, 2));
                } else if (method.equals("rateApp")) {
                    host.activity.runOnUiThread(new UiAction("melderel://comment?id=com.example.app", host, 2));
                } else {
                    ((ShellAction) second).invoke();
                }
                break;
            }
            case "clipboard":
                // read returns before the shared success call, so the responder is not answered a
                // second time with null.
                if (!isFirst) {
                    // read answers with the text itself
                    ((MultiFunction) second).invoke(params, responder);
                    return;
                }
                ((ShellEventHandler) first).invoke(params.optString("text"));
                break;
            case "back":
                if (isFirst) {
                    ((BridgeCallback) first).invoke(Boolean.valueOf(params.optBoolean("enabled")));
                } else {
                    ((ShellAction) second).invoke();
                }
                break;
            // Session, contacts and sms use this branch. A BridgeCallback gets params as JSON
            // text: for example {"limit":5} arrives as that string.
            default: {
                Object handler = isFirst ? first : second;
                if (handler instanceof ShellAction) {
                    ((ShellAction) handler).invoke();
                } else {
                    ((BridgeCallback) handler).invoke(params.toString());
                }
                break;
            }
        }
        // Success is sent once the handler has been called or its work posted, not when the work
        // finishes; for "app" the UI action is only queued.
        responder.success(null);
    }
}
