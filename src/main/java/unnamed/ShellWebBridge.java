/*
 * Builds the native side of a bridge between a WebView page and the app. The constructor stores
 * the activity, WebView, billing helper, origin set and the callbacks it is given, then wraps
 * methods of this object in fourteen bridge modules held in a ModuleRegistry. The analytics ID and
 * deferred deeplink requests gather results from AppMetrica and AdTrace in a VendorCollector,
 * whose pending count and finish call decide when results reach a BridgeCallback. Intent starts
 * and script dispatch are posted to the activity's UI thread, so these methods return before that
 * work runs.
 */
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
 * ModuleRegistry and posts its work to the activity's UI thread.
 */
public final class ShellWebBridge {

    public final ShellActivity activity;
    public final WebView webView;
    public final BillingHelper billing;
    public final ShellBridgeDispatcher onOpenNotificationSettings;
    public final ShellNoArgReference onOpenAppSettings;
    public final ShellBridgeDispatcher onInterceptBack;
    public final ShellNoArgReference onResetWebData;
    public final ShellNoArgReference onRequestSmsOtp;
    public final ShellNoArgReference onCancelSmsOtp;
    public final ShellBridgeDispatcher onRequestPermission;
    public final ShellBridgeDispatcher onPermissionState;
    public final ShellBridgeDispatcher onStartForegroundSession;
    public final ShellNoArgReference onStopForegroundSession;
    public final ShellBridgeDispatcher onReadContacts;
    public final ShellNoArgReference onPickContact;
    public final ShellBridgeDispatcher onNativeStore;
    public final ShellBridgeDispatcher onContentUri;
    public final ShellBridgeDispatcher onShareFile;
    public final ShellBridgeDispatcher onSaveMedia;
    /**
     * Volatile, so a proxy written on one thread is seen by threads that read it later.
     */
    public volatile JsReplyProxyWrapper replyProxy;
    /**
     * Shared by the modules built in the constructor and by the request methods below, which read
     * its activity to post UI work.
     */
    public final ActivityHolder host;
    public final ModuleRegistry modules;
    public final Set origins;
    public final ShellNotifier notifier;

    public ShellWebBridge(
            ShellActivity activity,
            WebView webView,
            BillingHelper target,
            Set origins,
            Invoker invoker,
            ShellBridgeDispatcher dispatcherA,
            ShellNoArgReference referenceA,
            ShellBridgeDispatcher dispatcherB,
            ShellNoArgReference referenceB,
            ShellNoArgReference referenceC,
            ShellNoArgReference referenceD,
            ShellBridgeDispatcher dispatcherC,
            ShellBridgeDispatcher dispatcherD,
            ShellBridgeDispatcher dispatcherE,
            ShellNoArgReference referenceE,
            ShellBridgeDispatcher dispatcherF,
            ShellNoArgReference referenceF,
            ShellBridgeDispatcher dispatcherG,
            ShellBridgeDispatcher dispatcherH,
            ShellBridgeDispatcher dispatcherI,
            ShellBridgeDispatcher dispatcherJ
    ) {
        // Throws NullPointerException at once if the billing helper is null, before any field is
        // assigned.
        target.getClass();
        this.activity = activity;
        this.webView = webView;
        this.origins = origins;
        this.billing = target;
        this.onOpenNotificationSettings = dispatcherA;
        this.onOpenAppSettings = referenceA;
        this.onInterceptBack = dispatcherB;
        this.onResetWebData = referenceB;
        this.onRequestSmsOtp = referenceC;
        this.onCancelSmsOtp = referenceD;
        this.onRequestPermission = dispatcherC;
        this.onPermissionState = dispatcherD;
        this.onStartForegroundSession = dispatcherE;
        this.onStopForegroundSession = referenceE;
        this.onReadContacts = dispatcherF;
        this.onPickContact = referenceF;
        this.onNativeStore = dispatcherG;
        this.onContentUri = dispatcherH;
        this.onShareFile = dispatcherI;
        this.onSaveMedia = dispatcherJ;
        // Must exist before the module list is built, because bridgeA and bridgeB capture this
        // holder.
        host = new ActivityHolder(activity, webView, invoker);
        notifier = new ShellNotifier(this);
        ActivityHolder holder = host;

        // ShellAction, BridgeCallback, ShellEventHandler and MultiFunction take this bridge plus
        // an integer selector. Within each class the integers differ; for example, ShellAction
        // uses each of 0 to 6 exactly once in this constructor.
        ShellAction resetWebDataAction = new ShellAction(this, 4);
        JsBridgeHandler bridgeA = new JsBridgeHandler(holder, resetWebDataAction);

        JsBridgeSingleHandler bridgeB = new JsBridgeSingleHandler(holder);

        // Each reference carries this bridge, the owning class, a method name and its JVM
        // descriptor, where "()V" means no parameters and a void result. The first argument equals
        // the number of parameters in the descriptor: 0 here, 1 for the ShellBridgeDispatcher and
        // 2 for the Invoker below.
        ShellNoArgReference idsRef = new ShellNoArgReference(0, this, ShellWebBridge.class, "analyticsGetIds", "analyticsGetIds()V", 0, 0);
        ShellNoArgReference deeplinkRef = new ShellNoArgReference(0, this, ShellWebBridge.class, "analyticsGetDeferredDeeplink", "analyticsGetDeferredDeeplink()V", 0, 1);

        NativeBridgeModule bridgeC = new NativeBridgeModule(holder, idsRef, deeplinkRef);

        Invoker purchaseInvoker = new Invoker(2, this, ShellWebBridge.class, "initiatePurchase", "initiatePurchase(Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
        ShellNoArgReference restoreRef = new ShellNoArgReference(0, this, ShellWebBridge.class, "restorePurchases", "restorePurchases()V", 0, 2);

        // Unlike the other modules, this one is built around the billing helper and not the
        // activity holder, with purchase and restore entry points bound to this bridge.
        NativeBridgeModule bridgeD = new NativeBridgeModule(target, purchaseInvoker, restoreRef);

        ShellBridgeDispatcher startIntentDispatcher = new ShellBridgeDispatcher(1, this, ShellWebBridge.class, "startIntent", "startIntent(Ljava/lang/String;)V", 0, 1);

        JsBridgeSingleHandler bridgeE = new JsBridgeSingleHandler(startIntentDispatcher);

        BridgeCallback requestPermissionRelay = new BridgeCallback(this, 0);
        BridgeCallback permissionStateRelay = new BridgeCallback(this, 1);
        ShellAction appSettingsAction = new ShellAction(this, 1);

        NativeBridgeModule bridgeF = new NativeBridgeModule(requestPermissionRelay, permissionStateRelay, appSettingsAction);

        BridgeCallback startSessionRelay = new BridgeCallback(this, 2);
        ShellAction stopSessionAction = new ShellAction(this, 2);

        JsBridgeHandler bridgeG = new JsBridgeHandler(startSessionRelay, stopSessionAction);

        BridgeCallback readContactsRelay = new BridgeCallback(this, 3);
        ShellAction pickContactAction = new ShellAction(this, 3);

        // The trailing '\0' here, and the (byte) 0 arguments used further down, select a different
        // constructor overload.
        JsBridgeHandler bridgeH = new JsBridgeHandler(readContactsRelay, pickContactAction, '\0');

        BridgeCallback shareFileRelay = new BridgeCallback(this, 4);
        BridgeCallback saveMediaRelay = new BridgeCallback(this, 5);
        BridgeCallback contentUriRelay = new BridgeCallback(this, 12);

        NativeBridgeModule bridgeI = new NativeBridgeModule(shareFileRelay, saveMediaRelay, contentUriRelay);

        ShellAction requestSmsAction = new ShellAction(this, 5);
        ShellAction cancelSmsAction = new ShellAction(this, 6);

        JsBridgeHandler bridgeJ = new JsBridgeHandler(requestSmsAction, cancelSmsAction);

        BridgeCallback nativeStoreRelay = new BridgeCallback(this, 13);

        JsBridgeSingleHandler bridgeK = new JsBridgeSingleHandler(nativeStoreRelay, (byte) 0);

        BridgeCallback notificationSettingsRelay = new BridgeCallback(this, 14);

        JsBridgeSingleHandler bridgeL = new JsBridgeSingleHandler(notificationSettingsRelay);

        ShellEventHandler shellRef = new ShellEventHandler(this, 3);
        MultiFunction multi = new MultiFunction(this, 2);

        JsBridgeHandler bridgeM = new JsBridgeHandler(shellRef, multi);

        BridgeCallback interceptBackRelay = new BridgeCallback(this, 15);
        ShellAction exitAction = new ShellAction(this, 0);

        JsBridgeHandler bridgeN = new JsBridgeHandler(interceptBackRelay, exitAction, (byte) 0);

        // The array order sets the module order in the registry, bridgeA first and bridgeN last.
        List handlers = ArrayUtils.asList(new BridgeModule[]{bridgeA, bridgeB, bridgeC, bridgeD, bridgeE, bridgeF, bridgeG, bridgeH, bridgeI, bridgeJ, bridgeK, bridgeL, bridgeM, bridgeN});
        modules = new ModuleRegistry(handlers);
    }

    /**
     * Any Throwable from parsing is caught and turned into a null return, so a malformed string
     * such as "{" gives null and callers must check for it.
     */
    public static JSONObject parseJson(String json) {
        Object result;
        try {
            result = new JSONObject(json);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        return (JSONObject) (result instanceof Failure ? null : result);
    }

    /**
     * Never returns null. A null array gives "", and under org.json's optString a missing index
     * also gives "", so for ["a"] index 3 yields "". Non-string entries come back as their string
     * form.
     */
    public static final String argAt(JSONArray array, int index) {
        String value = null;
        if (array != null) {
            value = array.optString(index);
        }
        return value != null ? value : "";
    }

    /**
     * Gathers IDs from several sources into one result for callback 7. pending is raised
     * before each asynchronous request. finish comes last, after every request has been
     * counted.
     */
    public final void requestAnalyticsIds() {
        ActivityHolder holder = this.host;
        BridgeCallback resultRef = new BridgeCallback(this, 7);
        // Throws NullPointerException if the holder is null, before any request starts.
        holder.getClass();

        VendorCollector vendorCollector = new VendorCollector(resultRef);

        vendorCollector.pending.incrementAndGet();
        PaintingApp appRef = AdTraceHelper.app;
        if (appRef == null) {
            // Fails when the application reference has not been set. At that point pending has
            // already been raised and no request has been issued.
            Preconditions.throwUninitialized("app");
            throw null;
        }
        StartupParamsListener cb = new StartupParamsListener(vendorCollector);
        // Only these three AppMetrica startup keys are requested. The listener receives them
        // through the collector.
        String[] keysArray = {"appmetrica_device_id", "appmetrica_device_id_hash", "appmetrica_uuid"};
        List keys = ArrayUtils.asList(keysArray);
        AppMetrica.requestStartupParams(appRef, cb, keys);

        // This second count is for the Google ad ID request made further down. The adtrace entry
        // in between is written synchronously and is not counted.
        vendorCollector.pending.incrementAndGet();

        String adidResult;
        Object adidObj;
        try {
            // If AdTrace throws, the adid becomes null, and that null is still passed to
            // buildIdsJson and to the Google ad ID callback.
            adidObj = AdTrace.getAdid();
        } catch (Throwable e) {
            adidObj = new Failure(e);
        }
        adidResult = (String) (adidObj instanceof Failure ? null : adidObj);

        // The map is written under its own monitor. requestDeferredDeeplink locks the same way. If
        // building or storing the entry throws, the exception is swallowed and no adtrace key is
        // set.
        synchronized (vendorCollector.vendors) {
            try {
                vendorCollector.vendors.put("adtrace", AdTraceHelper.buildIdsJson(adidResult, null));
            } catch (Throwable e) {
            }
        }

        PaintingApp appRef2 = AdTraceHelper.app;
        if (appRef2 == null) {
            Preconditions.throwUninitialized("app");
            throw null;
        }
        // Gets the collector and the adid read above, so the asynchronous result can be combined
        // with it.
        GoogleAdIdCallback googleAdCb = new GoogleAdIdCallback(vendorCollector, 0, adidResult);
        AdTrace.getGoogleAdId(appRef2, googleAdCb);

        // Called only after both counts were raised, so the collector's delivery condition depends
        // on this call having been made.
        vendorCollector.finish();
    }

    /**
     * Same pattern as requestAnalyticsIds, delivered through callback 8. One asynchronous request
     * is counted up front, plus a synchronous entry that is counted and released immediately.
     */
    public final void requestDeferredDeeplink() {
        ActivityHolder holder = this.host;
        BridgeCallback resultRef = new BridgeCallback(this, 8);
        holder.getClass();

        VendorCollector vendorCollector = new VendorCollector(resultRef);

        vendorCollector.pending.incrementAndGet();
        AppMetrica.requestDeferredDeeplinkParameters(new DeferredDeeplinkListener(vendorCollector));

        // May be null. It is passed as is to buildDeeplinkJson.
        Uri deeplink = AdTraceHelper.deeplink;

        // Counted so the synchronous adtrace write follows the same count-and-release path as the
        // asynchronous request.
        vendorCollector.pending.incrementAndGet();
        synchronized (vendorCollector.vendors) {
            try {
                vendorCollector.vendors.put("adtrace", AdTraceHelper.buildDeeplinkJson(deeplink));
            } catch (Throwable e) {
            }
        }
        // Delivery here needs both a zero count and finishRequested already set. finish follows in
        // either case.
        if (vendorCollector.pending.decrementAndGet() == 0 && vendorCollector.finishRequested) {
            vendorCollector.deliver();
        }

        vendorCollector.finish();
    }

    /**
     * The JSON string is passed to ShellTask with selector 18 without being parsed here. The task
     * runs later on the UI thread, so nothing in it has happened when this method returns.
     */
    public final void startIntent(String json) {
        ShellTask runnable = new ShellTask(this, 18, json);
        activity.runOnUiThread(runnable);
    }

    public final void initiatePurchase(String productId, String purchaseType) {
        // The purchase result goes to callback 10, and the product ID and type are passed to the
        // billing helper unchanged.
        BridgeCallback callback = new BridgeCallback(this, 10);
        billing.launchPurchase(productId, purchaseType, callback);
    }

    // Target of the iap module's restorePurchases reference; the result goes to callback 9.
    public final void restorePurchases() {
        billing.restorePurchases(new BridgeCallback(this, 9));
    }

    public final void dispatchToWebView(String json) {
        // The script is run by a ScriptTask on the activity's UI thread, because WebView methods
        // must be called on that thread. Its result goes to callback 6.
        BridgeCallback callback = new BridgeCallback(this, 6);
        ActivityHolder holder = this.host;
        // Throws NullPointerException if the holder is missing, before the activity is read.
        holder.getClass();
        Activity activityRef = holder.activity;
        ScriptTask command = new ScriptTask(json, 1, callback, holder);
        activityRef.runOnUiThread(command);
    }
}
