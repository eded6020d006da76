/*
 * Serves one bridge namespace per instance with up to three handler objects, fixed by the chosen
 * public constructor together with the method names. invoke looks up the method's position in that
 * name list and picks the handler by position, so the order of names in each constructor must
 * match the order in which the handlers are used. After the handler call returns, the responder
 * gets success(null), carrying no result of its own.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge modules with three handlers each: "analytics" (getIds, getDeferredDeeplink,
 * reportRevenue {the revenue}, reportEvent {name, params, token}, setUserId {id}), "iap"
 * (initiatePurchase {productId, type}, restorePurchases, consumePurchase {token}),
 * "permissions" (request {name}, state {name},
 * openAppSettings) and "files" (shareFile, saveMedia, contentUri, params as their specs).
 */
public final class NativeBridgeModule implements BridgeModule {
    public final String namespace;
    public final List methods;
    /**
     * Their types depend on the namespace: for "iap" first is the BillingHelper, second the
     * purchase Invoker and third the restore reference.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    private NativeBridgeModule(String namespace, Object first, Object second, Object third, String... methods) {
        this.namespace = namespace;
        this.first = first;
        this.second = second;
        this.third = third;
        this.methods = Arrays.asList(methods);
    }

    public NativeBridgeModule(ActivityHolder host, ShellNoArgReference ids, ShellNoArgReference deferredDeeplink) {
        this("analytics", host, ids, deferredDeeplink, "getIds", "getDeferredDeeplink", "reportRevenue", "reportEvent", "setUserId");
    }

    public NativeBridgeModule(BillingHelper billing, Invoker purchase, ShellNoArgReference restore) {
        this("iap", billing, purchase, restore, "initiatePurchase", "restorePurchases", "consumePurchase");
    }

    public NativeBridgeModule(BridgeCallback request, BridgeCallback state, ShellAction openAppSettings) {
        this("permissions", request, state, openAppSettings, "request", "state", "openAppSettings");
    }

    public NativeBridgeModule(BridgeCallback shareFile, BridgeCallback saveMedia, BridgeCallback contentUri) {
        this("files", shareFile, saveMedia, contentUri, "shareFile", "saveMedia", "contentUri");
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
        // An unknown name gives -1, which each namespace's final branch takes: for "analytics" it
        // is treated as setUserId, for "iap" as consumePurchase, for "permissions" as state, and
        // for "files" as contentUri.
        int index = methods.indexOf(method);
        switch (namespace) {
            case "analytics": {
                ActivityHolder host = (ActivityHolder) first;
                if (index == 0) {
                    ((ShellNoArgReference) second).invoke();
                } else if (index == 1) {
                    ((ShellNoArgReference) third).invoke();
                } else if (index == 2 || index == 3) {
                    // reportRevenue is EventReporter's kind 1, reportEvent its kind 0.
                    host.activity.runOnUiThread(new EventReporter(params, index == 2 ? 1 : 0));
                } else {
                    host.activity.runOnUiThread(new TextAction(params.optString("id"), 10));
                }
                break;
            }
            case "iap":
                if (index == 0) {
                    ((Invoker) second).invoke(params.optString("productId"), params.optString("type"));
                } else if (index == 1) {
                    ((ShellNoArgReference) third).invoke();
                } else {
                    ((BillingHelper) first).consumePurchase(params.optString("token"));
                }
                break;
            case "permissions":
                // Index 0 (request) gets the first callback and any index but 2 the second, each
                // with the name parameter alone.
                if (index == 2) {
                    ((ShellAction) third).invoke();
                } else {
                    ((BridgeCallback) (index == 0 ? first : second)).invoke(params.optString("name"));
                }
                break;
            // Files handlers receive the whole params object as JSON text.
            default:
                ((BridgeCallback) (index == 0 ? first : index == 1 ? second : third)).invoke(params.toString());
                break;
        }
        // Reached only if the handler call did not throw; analytics actions posted to the UI
        // thread may not have run yet.
        responder.success(null);
    }
}
