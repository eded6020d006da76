package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.draletro.PaintingApp;
import com.draletro.ShellActivity;

import io.adtrace.sdk.AdTrace;
import io.appmetrica.analytics.AppMetrica;

import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Connects the WebView page to native features. It builds the handler set registered in a
 * BridgeRegistry and posts its work to the activity's UI thread.
 */
public final class ShellWebBridge {

    public final ShellActivity activity;
    public final WebView webView;
    public final PurchaseService target;
    public final ShellBridgeDispatcher dispatcherA;
    public final ActionReference referenceA;
    public final ShellBridgeDispatcher dispatcherB;
    public final ActionReference referenceB;
    public final ActionReference referenceC;
    public final ActionReference referenceD;
    public final ShellBridgeDispatcher dispatcherC;
    public final ShellBridgeDispatcher dispatcherD;
    public final ShellBridgeDispatcher dispatcherE;
    public final ActionReference referenceE;
    public final ShellBridgeDispatcher dispatcherF;
    public final ActionReference referenceF;
    public final ShellBridgeDispatcher dispatcherG;
    public final ShellBridgeDispatcher dispatcherH;
    public final ShellBridgeDispatcher dispatcherI;
    public final ShellBridgeDispatcher dispatcherJ;
    public volatile JsReplyProxyWrapper cachedStore;
    public final ActivityHolder holder;
    public final BridgeRegistry registry;

    public ShellWebBridge(
            ShellActivity activity,
            WebView webView,
            BillingPurchaseService target,
            Set origins,
            Invoker invoker,
            ShellBridgeDispatcher dispatcherA,
            ActionReference referenceA,
            ShellBridgeDispatcher dispatcherB,
            ActionReference referenceB,
            ActionReference referenceC,
            ActionReference referenceD,
            ShellBridgeDispatcher dispatcherC,
            ShellBridgeDispatcher dispatcherD,
            ShellBridgeDispatcher dispatcherE,
            ActionReference referenceE,
            ShellBridgeDispatcher dispatcherF,
            ActionReference referenceF,
            ShellBridgeDispatcher dispatcherG,
            ShellBridgeDispatcher dispatcherH,
            ShellBridgeDispatcher dispatcherI,
            ShellBridgeDispatcher dispatcherJ
    ) {
        // getClass() serves only as a null check. A null target throws NullPointerException here,
        // before any field is assigned. The other arguments are not checked.
        target.getClass();
        this.activity = activity;
        this.webView = webView;
        this.target = target;
        this.dispatcherA = dispatcherA;
        this.referenceA = referenceA;
        this.dispatcherB = dispatcherB;
        this.referenceB = referenceB;
        this.referenceC = referenceC;
        this.referenceD = referenceD;
        this.dispatcherC = dispatcherC;
        this.dispatcherD = dispatcherD;
        this.dispatcherE = dispatcherE;
        this.referenceE = referenceE;
        this.dispatcherF = dispatcherF;
        this.referenceF = referenceF;
        this.dispatcherG = dispatcherG;
        this.dispatcherH = dispatcherH;
        this.dispatcherI = dispatcherI;
        this.dispatcherJ = dispatcherJ;
        // Built before the handlers because the first two handlers and bridgeC all take this
        // holder.
        holder = new ActivityHolder(activity, webView, invoker);

        Object registryD = BridgeRegistry.defaultInstance;

        ShellAction methodRef4 = new ShellAction(this, 4);
        JsBridgeHandler bridgeA = new JsBridgeHandler(holder, methodRef4);

        JsBridgeHandler2 bridgeB = new JsBridgeHandler2(holder);

        ActionReference idsRef = new ActionReference(0, this, ShellWebBridge.class, "analyticsGetIds", "analyticsGetIds()V", 0, 0);
        ActionReference deeplinkRef = new ActionReference(0, this, ShellWebBridge.class, "analyticsGetDeferredDeeplink", "analyticsGetDeferredDeeplink()V", 0, 1);

        NativeBridgeModule bridgeC = new NativeBridgeModule(holder, idsRef, deeplinkRef);

        Invoker purchaseInvoker = new Invoker(2, this, ShellWebBridge.class, "initiatePurchase", "initiatePurchase(Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
        ActionReference restoreRef = new ActionReference(0, this, ShellWebBridge.class, "restorePurchases", "restorePurchases()V", 0, 2);

        NativeBridgeModule bridgeD = new NativeBridgeModule(target, purchaseInvoker, restoreRef);

        ShellBridgeDispatcher startIntentDispatcher = new ShellBridgeDispatcher(1, this, ShellWebBridge.class, "startIntent", "startIntent(Ljava/lang/String;)V", 0, 1);

        JsBridgeHandler2 bridgeE = new JsBridgeHandler2(startIntentDispatcher);

        ResultCallback resultRef0 = new ResultCallback(this, 0);
        ResultCallback resultRef1 = new ResultCallback(this, 1);
        ShellAction methodRef1 = new ShellAction(this, 1);

        NativeBridgeModule bridgeF = new NativeBridgeModule(resultRef0, resultRef1, methodRef1);

        ResultCallback resultRef2 = new ResultCallback(this, 2);
        ShellAction methodRef2 = new ShellAction(this, 2);

        JsBridgeHandler bridgeG = new JsBridgeHandler(resultRef2, methodRef2);

        ResultCallback resultRef3 = new ResultCallback(this, 3);
        ShellAction methodRef3 = new ShellAction(this, 3);

        JsBridgeHandler bridgeH = new JsBridgeHandler(resultRef3, methodRef3, '\0');

        ResultCallback resultRef4 = new ResultCallback(this, 4);
        ResultCallback resultRef5 = new ResultCallback(this, 5);
        ResultCallback resultRef12 = new ResultCallback(this, 12);

        NativeBridgeModule bridgeI = new NativeBridgeModule(resultRef4, resultRef5, resultRef12);

        ShellAction methodRef5 = new ShellAction(this, 5);
        ShellAction methodRef6 = new ShellAction(this, 6);

        JsBridgeHandler bridgeJ = new JsBridgeHandler(methodRef5, methodRef6);

        ResultCallback resultRef13 = new ResultCallback(this, 13);

        JsBridgeHandler2 bridgeK = new JsBridgeHandler2(resultRef13, (byte) 0);

        ResultCallback resultRef14 = new ResultCallback(this, 14);

        JsBridgeHandler2 bridgeL = new JsBridgeHandler2(resultRef14);

        ShellEventHandler shellRef = new ShellEventHandler(this, 3);
        MultiFunction multi = new MultiFunction(this, 2);

        JsBridgeHandler bridgeM = new JsBridgeHandler(shellRef, multi);

        ResultCallback resultRef15 = new ResultCallback(this, 15);
        ShellAction methodRef0 = new ShellAction(this, 0);

        JsBridgeHandler bridgeN = new JsBridgeHandler(resultRef15, methodRef0, (byte) 0);

        // Список bridge-handlers, зарегистрированных в registry.

        List handlers = ArrayUtils.asList(new BridgeHandler[]{bridgeA, bridgeB, bridgeC, bridgeD, bridgeE, bridgeF, bridgeG, bridgeH, bridgeI, bridgeJ, bridgeK, bridgeL, bridgeM, bridgeN});
        // The registry receives the fourteen handlers in this list order.
        registry = new BridgeRegistry(handlers);
    }

    /**
     * Returns null instead of throwing on any failure, including malformed text.
     */
    public static JSONObject parseJsonOrNull(String json) {
        Object result;
        try {
            result = new JSONObject(json);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return (JSONObject) (result instanceof Failure ? null : result);
    }

    /**
     * A null array yields "" rather than null. For a present array, optString's result passes
     * through unless it is null.
     */
    public static final String optStringOrEmpty(JSONArray array, int index) {
        String value = null;
        if (array != null) {
            value = array.optString(index);
        }
        return value != null ? value : "";
    }

    /**
     * Gathers IDs from several sources into one result for callback 7. pendingCount is raised
     * before each asynchronous request. markFinished comes last, after every request has been
     * counted.
     */
    public final void collectAnalyticsIds() {
        ActivityHolder holder = this.holder;
        ResultCallback resultRef = new ResultCallback(this, 7);
        holder.getClass();

        VendorCollector vendorCollector = new VendorCollector(resultRef);

        vendorCollector.pendingCount.incrementAndGet();
        PaintingApp appRef = AdTraceHelper.app;
        if (appRef == null) {
            // If throwUninitializedProperty returns, throw null still raises NullPointerException,
            // so a null app never reaches the requests.
            Preconditions.throwUninitializedProperty("app");
            throw null;
        }
        StartupParamsListener cb = new StartupParamsListener(vendorCollector);
        String[] keysArray = {"appmetrica_device_id", "appmetrica_device_id_hash", "appmetrica_uuid"};
        List keys = ArrayUtils.asList(keysArray);
        AppMetrica.requestStartupParams(appRef, cb, keys);

        vendorCollector.pendingCount.incrementAndGet();

        String adidResult;
        Object adidObj;
        // Any failure of getAdid becomes a null adid rather than aborting collection.
        try {
            adidObj = AdTrace.getAdid();
        } catch (Throwable e) {
            adidObj = new Failure(e);
        }
        adidResult = (String) (adidObj instanceof Failure ? null : adidObj);

        // Writes to vendors hold its monitor. A failure building the entry is swallowed and leaves
        // "adtrace" unset.
        synchronized (vendorCollector.vendors) {
            try {
                vendorCollector.vendors.put("adtrace", AdTraceHelper.buildIdsJson(adidResult, null));
            } catch (Throwable e) {
            }
        }

        PaintingApp appRef2 = AdTraceHelper.app;
        if (appRef2 == null) {
            Preconditions.throwUninitializedProperty("app");
            throw null;
        }
        // The callback also receives the adid read above, which is null if that read failed.
        GoogleAdIdCallback googleAdCb = new GoogleAdIdCallback(vendorCollector, 0, adidResult);
        AdTrace.getGoogleAdId(appRef2, googleAdCb);

        vendorCollector.markFinished();
    }

    /**
     * Same pattern as collectAnalyticsIds, delivered through callback 8. One asynchronous request
     * is counted up front, plus a synchronous entry that is counted and released immediately.
     */
    public final void collectDeferredDeeplink() {
        ActivityHolder holder = this.holder;
        ResultCallback resultRef = new ResultCallback(this, 8);
        holder.getClass();

        VendorCollector vendorCollector = new VendorCollector(resultRef);

        vendorCollector.pendingCount.incrementAndGet();
        AppMetrica.requestDeferredDeeplinkParameters(new DeferredDeeplinkListener(vendorCollector));

        Uri deeplink = AdTraceHelper.deeplink;

        vendorCollector.pendingCount.incrementAndGet();
        synchronized (vendorCollector.vendors) {
            try {
                vendorCollector.vendors.put("adtrace", AdTraceHelper.buildDeeplinkJson(deeplink));
            } catch (Throwable e) {
            }
        }
        // Delivery here needs both a zero count and finished already set. markFinished follows in
        // either case.
        if (vendorCollector.pendingCount.decrementAndGet() == 0 && vendorCollector.finished) {
            vendorCollector.deliver();
        }

        vendorCollector.markFinished();
    }

    /**
     * Posts ShellTask kind 18 with the raw json to the UI thread. This method returns before the
     * task runs.
     */
    public final void runOnUiThread(String json) {
        ShellTask runnable = new ShellTask(this, 18, json);
        activity.runOnUiThread(runnable);
    }

    public final void startPurchase(String productId, String purchaseType) {
        ResultCallback callback = new ResultCallback(this, 10);
        target.launchPurchase(productId, purchaseType, callback);
    }

    /**
     * WebView calls must happen on the UI thread, so the script is posted through the holder's
     * activity along with callback 6.
     */
    public final void dispatchToWebView(String json) {
        ResultCallback callback = new ResultCallback(this, 6);
        ActivityHolder holder = this.holder;
        holder.getClass();
        Activity activityRef = holder.activity;
        ScriptTask command = new ScriptTask(json, 1, callback, holder);
        activityRef.runOnUiThread(command);
    }
}
