/*
 * Sends a value either to one of ShellWebBridge's page handlers or, as JSON, to a named page
 * function that ResultRunnable calls on the UI thread. Each instance is fixed to one kind at
 * construction and runs the same branch on every invoke. A checked JSONException from building a
 * result is rethrown unchanged through rethrow, so it can escape invoke, which declares none.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The bridge's one-argument lambdas; kind picks the body. 0-5 and 12-15 hand a module call's
 * argument to the matching page handler; 6 takes a script's result; 7 and 8 hand the analytics
 * results to the page, 9 the restored purchases and 10 a purchase's result; 11 sends a
 * CallResponder's reply back to the page.
 */
public final class BridgeCallback extends Lambda implements Function1 {
    public final ShellWebBridge bridge;
    public final int kind;

    public BridgeCallback(ShellWebBridge bridge, int kind) {
        // The 1 is the lambda's arity, which matches the single argument of invoke.
        super(1);
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            ShellWebBridge bridge = this.bridge;
            // The default branch takes kind 15 and also any value outside 0-14, so an unknown kind
            // still reaches onInterceptBack.
            switch (kind) {
                case 0:
                    bridge.onRequestPermission.invoke(value);
                    break;
                case 1:
                    bridge.onPermissionState.invoke(value);
                    break;
                case 2:
                    bridge.onStartForegroundSession.invoke(value);
                    break;
                case 3:
                    bridge.onReadContacts.invoke(value);
                    break;
                case 4:
                    bridge.onShareFile.invoke(value);
                    break;
                case 5:
                    bridge.onSaveMedia.invoke(value);
                    break;
                case 6:
                    // dispatchToWebView's script result: nothing waits for it.
                    break;
                case 7:
                    post("onAnalyticsIds", (JSONObject) value);
                    break;
                case 8:
                    post("onDeferredDeeplink", (JSONObject) value);
                    break;
                case 9: {
                    JSONArray purchases = new JSONArray();
                    // Every item must be a PurchaseRecord, or the cast throws. A null orderId is
                    // written as JSON null so the key is always present. For example, two records
                    // give {"purchases":[{...},{...}]}, and an empty list gives {"purchases":[]}.
                    for (Object item : (List) value) {
                        PurchaseRecord record = (PurchaseRecord) item;
                        purchases.put(new JSONObject().put("sku", record.sku).put("token", record.token)
                                .put("orderId", record.orderId == null ? JSONObject.NULL : record.orderId));
                    }
                    post("onPurchasesRestored", new JSONObject().put("purchases", purchases));
                    break;
                }
                case 10: {
                    JSONObject result;
                    // Any value that is not a PurchaseSuccess is cast to PurchaseFailure. The page
                    // then gets {"ok":true,"sku","token","orderId"} or
                    // {"ok":false,"error":message}.
                    if (value instanceof PurchaseSuccess) {
                        PurchaseSuccess success = (PurchaseSuccess) value;
                        result = new JSONObject().put("ok", true).put("sku", success.sku).put("token", success.token)
                                .put("orderId", success.orderId == null ? JSONObject.NULL : success.orderId);
                    } else {
                        result = new JSONObject().put("ok", false).put("error", ((PurchaseFailure) value).message);
                    }
                    post("onPurchaseResult", result);
                    break;
                }
                case 11:
                    // The reply text is handed to a ScriptTask that runs on the UI thread,
                    // together with this callback and the host.
                    bridge.host.activity.runOnUiThread(new ScriptTask((String) value, 0, this, bridge.host));
                    break;
                case 12:
                    bridge.onContentUri.invoke(value);
                    break;
                case 13:
                    bridge.onNativeStore.invoke(value);
                    break;
                case 14:
                    bridge.onOpenNotificationSettings.invoke(value);
                    break;
                default:
                    bridge.onInterceptBack.invoke(value);
                    break;
            }
            // Function1 must return an object, and Unit.INSTANCE stands for no result.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Results may arrive on any thread; the page is called on the UI thread.
    private void post(String function, JSONObject result) {
        ActivityHolder host = bridge.host;
        host.activity.runOnUiThread(new ResultRunnable(host.activity, function, result, 0));
    }

    /**
     * The cast to T is erased, so the original Throwable, checked or not, is thrown as it is. The
     * declared RuntimeException return only lets the caller write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
