/*
 * Hosts a single WebView that runs a web app and gives that page native features: settings
 * screens, SMS consent codes, contacts, runtime permissions, file choosing and camera capture,
 * sharing, fullscreen video, a foreground session and push data. onCreate checks the layout's
 * views, configures the WebView and builds a ShellWebBridge from references to this activity's
 * methods. It then installs either an origin-restricted message listener with a document-start
 * shim or a plain JavaScript interface, attaches the chrome and web clients, and loads the first
 * path. pageReady, set by onPageLoaded and cleared by onNavigationStarted, decides whether resume,
 * push and deep-link work may call into the page. rendererGone makes the lifecycle callbacks leave
 * the WebView untouched. Permission requests are queued and run one at a time through
 * currentPermissionRequest.
 */
package com.draletro;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.draletro.session.ForegroundSessionService;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import io.adtrace.sdk.AdTrace;
import io.appmetrica.analytics.AppMetrica;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AllowedMessageTypes;
import unnamed.Api26EdgeToEdge;
import unnamed.Api26InsetsController;
import unnamed.Api28EdgeToEdge;
import unnamed.Api29EdgeToEdge;
import unnamed.Api30EdgeToEdge;
import unnamed.Api30InsetsController;
import unnamed.Api35EdgeToEdge;
import unnamed.Api35InsetsController;
import unnamed.AdTraceHelper;
import unnamed.ArrayUtils;
import unnamed.Errors;
import unnamed.BackHandler;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.BaseEdgeToEdge;
import unnamed.BaseInsetsController;
import unnamed.BillingHelper;
import unnamed.BoundaryProxies;
import unnamed.BridgeModule;
import unnamed.BridgeRef;
import unnamed.BundleCreatorHelper;
import unnamed.Callback;
import unnamed.CleanupTask;
import unnamed.CloseUtils;
import unnamed.CollectionUtils;
import unnamed.ConnectionErrorType;
import unnamed.ContextListener;
import unnamed.DarkModeDetector;
import unnamed.DownloadHandler;
import unnamed.EdgeToEdgeHolder;
import unnamed.EdgeToEdgeSetup;
import unnamed.EdgeToEdgeStrategy;
import kotlin.text.Charsets;
import unnamed.Failure;
import unnamed.Failures;
import unnamed.HookHolder;
import unnamed.InsetsHelper;
import unnamed.InvocationHandlerAdapter;
import unnamed.Invoker;
import unnamed.KeyboardController;
import unnamed.LazyInitializer;
import unnamed.LoadState;
import unnamed.MapUtils;
import unnamed.MarkerView;
import unnamed.ModuleRegistry;
import unnamed.PaintingChromeClient;
import unnamed.PaintingWebViewClient;
import unnamed.PermissionMapping;
import unnamed.PermissionRequest;
import unnamed.MessageUtils;
import unnamed.Preconditions;
import unnamed.ProviderHolder;
import unnamed.PurchaseStore;
import kotlin.io.TextStreamsKt;
import kotlin.collections.ArrayDeque;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.RetryClickListener;
import unnamed.SavedStateRestorer;
import unnamed.ShellBinding;
import unnamed.ShellBridgeDispatcher;
import unnamed.ShellHandler;
import unnamed.ShellNoArgReference;
import unnamed.SessionStatusRunnable;
import unnamed.ShellNotifier;
import unnamed.SmsConsentReceiver;
import unnamed.PermissionEventRunnable;
import unnamed.PermissionStatusResolver;
import unnamed.StateRegistry;
import unnamed.StringPrefixUtils;
import unnamed.StringUtils;
import unnamed.SwitchedCallback;
import unnamed.TaggedHolder;
import unnamed.TaskRunnable;
import unnamed.TextUtils;
import unnamed.TokenHolder;
import unnamed.UnitValue;
import unnamed.ViewLookup;
import unnamed.WebAppBridge;
import unnamed.WebFeatureFlags;
import unnamed.WebViewCompatHelper;
import unnamed.ShellWebBridge;

/**
 * Activity whose public fields carry state between the lifecycle callbacks and the methods that
 * the bridge and the WebView clients reach through method references.
 */
public final class ShellActivity extends BaseActivity {

    /**
     * Static, so a single value is shared by all instances and outlives the activity being
     * recreated.
     */
    public static long lastRendererGoneTime;
    public static final int NO_FLAGS;

    /**
     * Null until onCreate has found every required view. Each accessor that reads it throws
     * through Preconditions.throwUninitialized when it is still unset.
     */
    public ShellBinding binding;
    /**
     * Created in onCreate. onDestroy uses its host to decide whether the static PurchaseStore
     * references still belong to this activity.
     */
    public BillingHelper billing;
    public ShellWebBridge webBridge;
    /**
     * Set in onCreate. loadPath resets the flags in its loadState before each load.
     */
    public PaintingWebViewClient webClient;
    /**
     * Kept in pixels like the other insets; applyInsetsToWeb rounds it and publishes it to the
     * page as --keyboard-inset.
     */
    public float keyboardInset;
    /**
     * True from onPageLoaded until the next onNavigationStarted. onResume and onNewIntent only run
     * script in the page while it is set.
     */
    public boolean pageReady;
    public int loadFailureCount;
    public ConnectionErrorType lastLoadError;
    public Boolean cachedFlag;
    /**
     * Last path given to loadPath, or the deep link kept while the renderer is gone.
     * onSaveInstanceState stores it as "path" so onCreate can reload it.
     */
    public String currentPath;
    public boolean hasSavedState;
    /**
     * While true, onConfigurationChanged, onPause, onResume, onNewIntent and onDestroy do not
     * touch the WebView.
     */
    public boolean rendererGone;
    /**
     * Only read by onResume, and only while rendererGone is set, where it makes the activity
     * recreate.
     */
    public boolean recreateOnResume;
    /**
     * An intent held back until the next onResume, which clears it and then passes it to
     * dispatchIntent.
     */
    public Intent pendingIntent;
    /**
     * Set by dispatchIntent once externalIntentLauncher.launch returns without throwing.
     */
    public boolean intentDelivered;
    /**
     * The WebView's pending file chooser callback. It is answered with null when a launch fails or
     * when a new chooser replaces it.
     */
    public ValueCallback filePathCallback;
    /**
     * Non-null while a permission request is in flight. processPermissionQueue starts nothing new
     * until it is cleared again.
     */
    public PermissionRequest currentPermissionRequest;
    /**
     * Content URI of the temporary photo offered to the camera. buildFileChooserIntent resets it
     * to null on each call.
     */
    public Uri captureUri;
    /**
     * Callback for the next pickerLauncher result. launchIntentForResult sets it and clears it
     * again when the launch throws.
     */
    public Function2 pendingCallback;
    /**
     * The fullscreen view from the page; non-null exactly between enterFullscreen and
     * exitFullscreen.
     */
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Orientation requested before fullscreen; exitFullscreen restores it and then clears it.
     */
    public Integer savedOrientation;
    /**
     * Built on first use by LazyInitializer with selector 0.
     */
    public final Lazy lazyHelper;
    /**
     * -1 means no insets have arrived yet; applyInsetsToWeb does nothing until this becomes
     * non-negative.
     */
    public float topInset;
    public float bottomInset;
    /**
     * Font scale that the current text zoom was computed against. It starts at 1.0 and onCreate
     * replaces it with the configuration's real scale.
     */
    public float fontScaleBaseline;
    public final ResultLauncher fileChooserLauncher;
    /**
     * FIFO of PermissionRequest objects. withPermissions appends to it and processPermissionQueue
     * takes from the front.
     */
    public final ArrayDeque permissionQueue;
    public final ResultLauncher permissionLauncher;
    /**
     * CleanupTask created on first use and shared by requestSmsOtp, cancelSmsOtp and onDestroy. It
     * holds the SMS consent receiver.
     */
    public final Lazy lazyCleanupTask;
    public final ResultLauncher externalIntentLauncher;
    public final ResultLauncher pickerLauncher;
    /**
     * Added to the back dispatcher in onCreate, with this activity as its lifecycle owner.
     */
    public final BackHandler backHandler;
    public final Lazy lazyPermissionPrefs;

    static {
        NO_FLAGS = 0;
    }

    public ShellActivity() {
        ((StateRegistry) savedStateController.registry).registerProvider("androidx:appcompat", new SavedStateRestorer(this));
        addContextListener(new ContextListener(this));
        lazyHelper = LazyKt.lazy(new LazyInitializer(this, 0));
        // Both insets start at -1 so applyInsetsToWeb can tell "not yet known" from a real zero
        // inset.
        topInset = -1.0F;
        bottomInset = -1.0F;
        fontScaleBaseline = 1.0F;
        // The chooser, external-intent and picker launchers share ResultContract(1); the
        // permission launcher uses ResultContract(0). Each launcher gets its own ShellHandler
        // selector.
        ResultContract chooserContract = new ResultContract(1);
        // As field initialisers, every launcher is registered while the activity is being
        // constructed, before onCreate runs.
        fileChooserLauncher = registerForResult(new ShellHandler(this, 2), chooserContract);
        permissionQueue = new ArrayDeque();
        ResultContract permissionContract = new ResultContract(0);
        permissionLauncher = registerForResult(new ShellHandler(this, 3), permissionContract);
        lazyCleanupTask = LazyKt.lazy(new LazyInitializer(this, 2));
        ResultContract intentContract = new ResultContract(1);
        externalIntentLauncher = registerForResult(new ShellHandler(this, 4), intentContract);
        ResultContract pickerContract = new ResultContract(1);
        pickerLauncher = registerForResult(new ShellHandler(this, 5), pickerContract);
        backHandler = new BackHandler(this);
        lazyPermissionPrefs = LazyKt.lazy(new LazyInitializer(this, 3));
    }

    /**
     * Reports an opened link to the analytics libraries. An empty normalized link reports nothing.
     * AppMetrica gets an app-open only when hasData is false, while AdTrace gets the URL in both
     * cases. onCreate passes whether the launch intent carried a data URI, and onNewIntent passes
     * false.
     */
    public static void reportDeepLink(String link, boolean hasData) {
        String t = TextUtils.normalize(link);
        if (t.length() != 0) {
            if (!hasData) {
                try {
                    // This call has its own try, so an AppMetrica failure does not stop the
                    // AdTrace report that follows.
                    AppMetrica.reportAppOpen(t);
                } catch (Throwable ignore) {
                    // Analytics isolation — failure never reaches routing.
                }
            }
            try {
                Uri uri = Uri.parse(t);
                PaintingApp app = AdTraceHelper.app;
                // A missing app throws here, and the catch below turns that into a skipped AdTrace
                // report rather than a crash.
                if (app == null) {
                    Preconditions.throwUninitialized("app");
                    throw null;
                }
                AdTrace.appWillOpenUrl(uri, app);
            } catch (Throwable ignore) {
                // Analytics isolation — failure never reaches routing.
            }
        }
    }

    /**
     * Returns true when any of the chooser's accept types matches the prefix through
     * StringPrefixUtils.startsWith. A null accept list counts as empty, so the result is false.
     */
    public static boolean acceptsMimeType(WebChromeClient.FileChooserParams params, String prefix) {
        String[] acceptTypes = params.getAcceptTypes();
        if (acceptTypes == null) {
            acceptTypes = new String[0];
        }
        for (String type : acceptTypes) {
            if (StringPrefixUtils.startsWith(type, prefix, false)) {
                return true;
            }
        }
        return false;
    }

    // Merges the chooser's concrete MIME types into the intent's MIME_TYPES extra.
    public static Intent withAcceptTypes(Intent intent, WebChromeClient.FileChooserParams params) {
        // With a null accept list, the original intent is returned unchanged.
        String[] acceptTypes = params.getAcceptTypes();
        if (acceptTypes == null) {
            acceptTypes = new String[0];
        }
        ArrayList<String> types = new ArrayList<>();
        for (String type : acceptTypes) {
            // Only full MIME types containing '/' are kept, so extension entries such as ".pdf"
            // are dropped.
            if (StringUtils.contains(type, '/')) {
                types.add(type);
            }
        }
        // When no full MIME type is left, the intent keeps whatever MIME_TYPES extra it already
        // had.
        if (types.isEmpty()) {
            return intent;
        }
        String[] existing = intent.getStringArrayExtra("android.intent.extra.MIME_TYPES");
        return intent.putExtra("android.intent.extra.MIME_TYPES",
                (String[]) ((Collection) CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.plus(
                        (Collection) ArrayUtils.asList(existing == null ? new String[0] : existing), types))))
                        .toArray(new String[0]));
    }

    // Takes the deep link from the private extra or a VIEW intent's data and
    // consumes it, so recreation cannot navigate to it again.
    public static String extractDeepLink(Intent intent) {
        if (intent != null) {
            // The private extra is checked first, so it wins over a VIEW intent's data.
            String extra = intent.getStringExtra("com.draletro.DEEP_LINK");
            if (extra != null) {
                // The extra is removed so a redelivered or restored intent no longer carries the
                // link.
                intent.removeExtra("com.draletro.DEEP_LINK");
                return TextUtils.toPath(extra);
            }
            if (Preconditions.areEqual(intent.getAction(), "android.intent.action.VIEW") && intent.getData() != null) {
                String path = TextUtils.toPath(intent.getDataString());
                // Clearing the data consumes the link in the same way for VIEW intents. A null
                // intent, or one with neither source, gives null.
                intent.setData(null);
                return path;
            }
        }
        return null;
    }

    /**
     * Launches the chooser built by buildFileChooserIntent. If building or launching throws, the
     * pending WebView callback is answered with null and dropped, so the page is not left waiting
     * for a result.
     */
    public static final void launchChooserIntent(ShellActivity activity, WebChromeClient.FileChooserParams params, boolean forceCamera) {
        try {
            activity.fileChooserLauncher.launch(activity.buildFileChooserIntent(params, forceCamera));
        } catch (Exception e) {
            ValueCallback callback = activity.filePathCallback;
            if (callback != null) {
                callback.onReceiveValue(null);
            }
            activity.filePathCallback = null;
        }
    }

    /**
     * Records the path first, so onSaveInstanceState saves it even if the load later fails.
     */
    public final void loadPath(String url) {
        currentPath = url;
        PaintingWebViewClient client = webClient;
        if (client == null) {
            Preconditions.throwUninitialized("webClient");
            throw null;
        }
        // All four load flags are reset so that started, loaded, failed and handed-out reports
        // refer only to this load and not to the previous one.
        LoadState state = client.loadState;
        state.started = false;
        state.loaded = false;
        state.failed = false;
        state.handedOut = false;
        getWebView().loadUrl(TextUtils.normalize(url));
    }

    /**
     * Swaps the splash for the error view and shows the given string resource. hideError does the
     * reverse swap, returning to the splash rather than to the WebView.
     */
    public final void showError(int messageRes) {
        ShellBinding b = binding;
        if (b == null) {
            Preconditions.throwUninitialized("binding");
            throw null;
        }
        b.errorText.setText(messageRes);
        b.splash.setVisibility(View.GONE);
        b.errorView.setVisibility(View.VISIBLE);
    }

    public final void hideError() {
        ShellBinding b = binding;
        if (b == null) {
            Preconditions.throwUninitialized("binding");
            throw null;
        }
        b.errorView.setVisibility(View.GONE);
        b.splash.setVisibility(View.VISIBLE);
    }

    // Runs the callback at once when all permissions are granted, otherwise
    // queues a request for the missing ones.
    public final void withPermissions(String[] permissions, Function1 callback) {
        // Splits the requested permissions into granted and missing. For example, [CAMERA,
        // RECORD_AUDIO] with only CAMERA granted queues a request for RECORD_AUDIO carrying
        // granted {CAMERA}.
        ArrayList<String> grantedList = new ArrayList<>();
        for (String permission : permissions) {
            if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                grantedList.add(permission);
            }
        }
        Set granted = CollectionUtils.toSet(grantedList);
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!granted.contains(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // With nothing missing, the callback runs synchronously with the full set.
            callback.invoke(granted);
            return;
        }
        PermissionRequest request = new PermissionRequest(missing.toArray(new String[0]), granted, callback);
        permissionQueue.addLast(request);
        // Starts the request now unless another one is in flight; in that case it waits in the
        // queue.
        processPermissionQueue();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The text zoom is scaled by the ratio of the new scale to the old one. For example, zoom
        // 100, baseline 1.0 and new scale 1.3 give 130; going back from 1.3 to 1.0 gives 130 × 1.0
        // / 1.3 = 100.
        final float rawScale = newConfig.fontScale;
        if (rawScale != fontScaleBaseline && !rendererGone) {
            WebSettings settings = getWebView().getSettings();
            float newTextZoom = settings.getTextZoom() * rawScale / fontScaleBaseline;
            // A NaN zoom goes to Errors.illegalArgument, and the return skips the baseline update
            // below.
            if (Float.isNaN(newTextZoom)) {
                Errors.illegalArgument("Cannot round NaN value.");
                return;
            }
            settings.setTextZoom(Math.round(newTextZoom));
        }
        // Updated even with the renderer gone, so a scale change made then is never applied to the
        // zoom later.
        fontScaleBaseline = rawScale;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The whole body is wrapped so that any Throwable, checked or not, leaves through
        // sneakyThrow unwrapped.
        try {
            super.onCreate(savedInstanceState);
            BarStyle statusBarStyle = new BarStyle(new DarkModeDetector(5));
            BarStyle navigationBarStyle = new BarStyle(new DarkModeDetector(5));
            View decorView = getWindow().getDecorView();
            // The edge-to-edge strategy is chosen once per process by SDK level and cached in a
            // static holder. For example, SDK 33 gets Api30EdgeToEdge and SDK 27 gets
            // Api26EdgeToEdge.
            EdgeToEdgeStrategy strategy = EdgeToEdgeHolder.strategy;
            if (strategy == null) {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 35) {
                    strategy = new Api35EdgeToEdge();
                } else if (sdk >= 30) {
                    strategy = new Api30EdgeToEdge();
                } else if (sdk >= 29) {
                    strategy = new Api29EdgeToEdge();
                } else if (sdk >= 28) {
                    strategy = new Api28EdgeToEdge();
                } else if (sdk >= 26) {
                    strategy = new Api26EdgeToEdge();
                } else {
                    strategy = new BaseEdgeToEdge();
                }
                EdgeToEdgeHolder.strategy = strategy;
            }
            EdgeToEdgeSetup setup = new EdgeToEdgeSetup(strategy, statusBarStyle, navigationBarStyle, this, decorView, 1);
            ViewGroup decorGroup = (ViewGroup) decorView;
            // Adds a hidden marker view to the decor view unless one is already there.
            int i = 0;
            // Scans the decor's children for a view tagged with an EdgeToEdgeStrategy. Only when
            // none exists is a hidden, non-drawing MarkerView tagged with the strategy added, so a
            // decor view holds at most one.
            while (true) {
                if (i >= decorGroup.getChildCount()) {
                    Context context = decorGroup.getContext();
                    View marker = new MarkerView(setup, context);
                    marker.setTag(strategy);
                    marker.setVisibility(View.GONE);
                    marker.setWillNotDraw(true);
                    decorGroup.addView(marker);
                    break;
                }
                int next = i + 1;
                View child = decorGroup.getChildAt(i);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (child.getTag() instanceof EdgeToEdgeStrategy) {
                    break;
                }
                i = next;
            }
            // Runs after the marker is in place, so the setup can find it among the decor's
            // children.
            setup.run();
            Window window = getWindow();
            strategy.adjustCutoutMode(window);
            View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
            // missingId always holds the last ID looked up. Each nested check below either moves
            // on to the next view or falls through to the error, which then names the first view
            // that is missing.
            int missingId = R.id.errorText;
            TextView errorText = (TextView) ViewLookup.findChildViewById(root, missingId);
            if (errorText != null) {
                missingId = R.id.errorView;
                LinearLayout errorView = (LinearLayout) ViewLookup.findChildViewById(root, missingId);
                if (errorView != null) {
                    missingId = R.id.loadingText;
                    // loadingText only has to exist; it is not kept in the binding.
                    if ((TextView) ViewLookup.findChildViewById(root, missingId) != null) {
                        missingId = R.id.retryBtn;
                        Button retryButton = (Button) ViewLookup.findChildViewById(root, missingId);
                        if (retryButton != null) {
                            FrameLayout rootLayout = (FrameLayout) root;
                            missingId = R.id.splash;
                            FrameLayout splash = (FrameLayout) ViewLookup.findChildViewById(root, missingId);
                            if (splash != null) {
                                missingId = R.id.webView;
                                WebView webViewChild = (WebView) ViewLookup.findChildViewById(root, missingId);
                                if (webViewChild != null) {
                                    binding = new ShellBinding(errorText, errorView, retryButton, rootLayout, splash, webViewChild);
                                    setContentView(rootLayout);
                                    // Static pointer to the activity that receives purchase
                                    // results. onDestroy clears it only if it still points to this
                                    // instance.
                                    PurchaseStore.currentActivity = this;
                                    billing = new BillingHelper(this);
                                    PurchaseStore.INSTANCE.refresh();
                                    // Turns off remote debugging of WebView contents for the whole
                                    // process.
                                    WebView.setWebContentsDebuggingEnabled(false);
                                    WebSettings settings = getWebView().getSettings();
                                    settings.setJavaScriptEnabled(true);
                                    settings.setDomStorageEnabled(true);
                                    settings.setDatabaseEnabled(true);
                                    settings.setMediaPlaybackRequiresUserGesture(false);
                                    // Pages never load plain-HTTP resources into HTTPS documents.
                                    // File and content URLs are blocked below as well.
                                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                                    settings.setAllowFileAccess(false);
                                    settings.setAllowContentAccess(false);
                                    // Appends a fixed token to the default user agent rather than
                                    // replacing it, so the engine's own identification stays
                                    // intact.
                                    settings.setUserAgentString(settings.getUserAgentString() + " Painting/125 Melderel");
                                    // Allows popups. openPopupExternally, passed to the chrome
                                    // client below, receives their URIs.
                                    settings.setSupportMultipleWindows(true);
                                    CookieManager.getInstance().setAcceptThirdPartyCookies(getWebView(), true);
                                    WebView webView = getWebView();
                                    BillingHelper billingHelper = billing;
                                    if (billingHelper == null) {
                                        Preconditions.throwUninitialized("billing");
                                        throw null;
                                    }
                                    // The bridge accepts the site origin with and without "www.".
                                    Uri siteUri = Uri.parse("https://shell-site.example");
                                    int port = siteUri.getPort();
                                    String portSuffix;
                                    // getPort gives -1 when the URI names no port, and then
                                    // neither origin gets a ":port" suffix.
                                    if (port != -1) {
                                        portSuffix = MessageUtils.withPrefix(siteUri.getPort(), ":");
                                    } else {
                                        portSuffix = "";
                                    }
                                    String host = siteUri.getHost();
                                    String hostName = host != null ? host : "";
                                    String[] origins = new String[2];
                                    String bareHost = StringUtils.removePrefix(hostName, "www.");
                                    origins[0] = siteUri.getScheme() + "://" + bareHost + portSuffix;
                                    origins[1] = siteUri.getScheme() + "://www." + bareHost + portSuffix;
                                    // This set limits the message listener and the document-start
                                    // script to these origins, and it is also handed to the
                                    // bridge.
                                    Set allowedOrigins = ArrayUtils.toSet(origins);
                                    // The bridge receives references that name each activity
                                    // method and its JVM signature, not the activity itself.
                                    // Renaming or re-signing one of these methods means updating
                                    // its reference as well.
                                    Invoker launchIntentRef = new Invoker(2, this, ShellActivity.class, "launchIntentForResult",
                                            "launchIntentForResult(Landroid/content/Intent;Lkotlin/jvm/functions/Function2;)Z",
                                            0, 5);
                                    ShellBridgeDispatcher notificationSettingsRef = new ShellBridgeDispatcher(1, this, ShellActivity.class, "openNotificationSettings",
                                            "openNotificationSettings(Ljava/lang/String;)V", 0, 12);
                                    ShellNoArgReference appSettingsRef = new ShellNoArgReference(0, this, ShellActivity.class, "openAppSettings",
                                            "openAppSettings()V", 0, 9);
                                    ShellBridgeDispatcher interceptBackRef = new ShellBridgeDispatcher(1, this, ShellActivity.class, "onInterceptBack",
                                            "onInterceptBack(Z)V", 0, 13);
                                    ShellNoArgReference resetWebDataRef = new ShellNoArgReference(0, this, ShellActivity.class, "resetWebData", "resetWebData()V",
                                            0, 10);
                                    ShellNoArgReference requestSmsOtpRef = new ShellNoArgReference(0, this, ShellActivity.class, "requestSmsOtp", "requestSmsOtp()V",
                                            0, 11);
                                    ShellNoArgReference cancelSmsOtpRef = new ShellNoArgReference(0, this, ShellActivity.class, "cancelSmsOtp", "cancelSmsOtp()V",
                                            0, 12);
                                    ShellBridgeDispatcher requestPermissionRef = new ShellBridgeDispatcher(1, this, ShellActivity.class, "requestPermissionFromWeb",
                                            "requestPermissionFromWeb(Ljava/lang/String;)V", 0, 14);
                                    ShellBridgeDispatcher pushPermissionRef = new ShellBridgeDispatcher(1, this, ShellActivity.class, "pushPermissionState",
                                            "pushPermissionState(Ljava/lang/String;)V", 0, 2);
                                    ShellBridgeDispatcher startSessionRef = new ShellBridgeDispatcher(1, this, ShellActivity.class, "startForegroundSession",
                                            "startForegroundSession(Ljava/lang/String;)V", 0, 3);
                                    ShellNoArgReference stopSessionRef = new ShellNoArgReference(0, this, ShellActivity.class, "stopForegroundSession",
                                            "stopForegroundSession()V", 0, 3);
                                    ShellBridgeDispatcher readContactsRef = new ShellBridgeDispatcher(1, this, ShellActivity.class, "readContacts",
                                            "readContacts(Ljava/lang/String;)V", 0, 4);
                                    ShellNoArgReference pickContactRef = new ShellNoArgReference(0, this, ShellActivity.class, "pickContact", "pickContact()V", 0,
                                            4);
                                    ShellBridgeDispatcher nativeStoreRef = new ShellBridgeDispatcher(1, this, ShellActivity.class, "nativeStore",
                                            "nativeStore(Ljava/lang/String;)V", 0, 5);
                                    ShellBridgeDispatcher contentUriRef = new ShellBridgeDispatcher(1, this, ShellActivity.class, "contentUri",
                                            "contentUri(Ljava/lang/String;)V", 0, 6);
                                    ShellBridgeDispatcher shareFileRef = new ShellBridgeDispatcher(1, this, ShellActivity.class, "shareFile",
                                            "shareFile(Ljava/lang/String;)V", 0, 7);
                                    ShellBridgeDispatcher saveMediaRef = new ShellBridgeDispatcher(1, this, ShellActivity.class, "saveMedia",
                                            "saveMedia(Ljava/lang/String;)V", 0, 8);
                                    ShellWebBridge controller = new ShellWebBridge(this, webView, billingHelper, allowedOrigins,
                                            launchIntentRef, notificationSettingsRef, appSettingsRef, interceptBackRef, resetWebDataRef,
                                            requestSmsOtpRef, cancelSmsOtpRef, requestPermissionRef, pushPermissionRef, startSessionRef,
                                            stopSessionRef, readContactsRef, pickContactRef, nativeStoreRef, contentUriRef, shareFileRef,
                                            saveMediaRef);
                                    webBridge = controller;
                                    int skipOpenReport;
                                    // With both features present, the bridge uses a named message
                                    // port plus a document-start shim. Otherwise it falls back to
                                    // an object exposed as "PaintingNative" through
                                    // addJavascriptInterface.
                                    if (WebFeatureFlags.isSupported("WEB_MESSAGE_LISTENER") && WebFeatureFlags.isSupported("DOCUMENT_START_SCRIPT")) {
                                        BridgeRef listenerWrapper = new BridgeRef(controller, 12);
                                        // The message feature is checked again on its own; if
                                        // unsupported, throwUnsupported is reached and onCreate
                                        // returns early.
                                        if (!WebFeatureFlags.messageFeature.isSupported()) {
                                            BundleCreatorHelper.throwUnsupported("This method is not supported by the current version of the framework and the current WebView APK");
                                            return;
                                        }
                                        ProviderHolder holder = WebViewCompatHelper.getProvider(webView);
                                        skipOpenReport = 0;
                                        String[] originArray = (String[]) allowedOrigins.toArray(new String[0]);
                                        WebViewProviderBoundaryInterface provider = holder.provider;
                                        TaggedHolder taggedHolder = new TaggedHolder(listenerWrapper, 0);
                                        // The listener and the shim are registered before the
                                        // first loadPath at the end of onCreate, so they are in
                                        // place for the very first page.
                                        provider.addWebMessageListener("__paintingPort__", originArray, new InvocationHandlerAdapter(taggedHolder));
                                        // Reads the shim asset as UTF-8 text. On a read error,
                                        // closeFinally closes the reader and keeps the original
                                        // exception.
                                        InputStream stream = getAssets().open("bridge-shim.js");
                                        InputStreamReader reader = new InputStreamReader(stream, Charsets.UTF_8);
                                        BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                                        String shim;
                                        try {
                                            shim = TextStreamsKt.readText(bufferedReader);
                                        } catch (Throwable e) {
                                            try {
                                                throw e;
                                            } finally {
                                                CloseUtils.closeFinally(bufferedReader, e);
                                            }
                                        }
                                        bufferedReader.close();
                                        ModuleRegistry registry = controller.modules;
                                        // Injects the bridge namespaces and their capabilities into the shim.
                                        JSONObject capabilities = new JSONObject();
                                        for (BridgeModule handler : (Collection<BridgeModule>) registry.modules.values()) {
                                            String namespace = handler.getNamespace();
                                            JSONArray array = new JSONArray();
                                            for (Object obj : CollectionUtils.toIterable(handler.methods().toArray())) {
                                                array.put(obj);
                                            }
                                            capabilities.put(namespace, array);
                                        }
                                        String json = capabilities.toString();
                                        // The placeholder in the shim is replaced with the JSON,
                                        // so the page learns the available bridge methods before
                                        // its own scripts run.
                                        String script = StringPrefixUtils.replace(shim, "__PAINTING_CAPABILITIES__", json);
                                        if (!WebFeatureFlags.scriptFeature.isSupported()) {
                                            BundleCreatorHelper.throwUnsupported("This method is not supported by the current version of the framework and the current WebView APK");
                                            return;
                                        }
                                        Class<ScriptHandlerBoundaryInterface> cls = ScriptHandlerBoundaryInterface.class;
                                        ProviderHolder scriptHolder = WebViewCompatHelper.getProvider(webView);
                                        String[] scriptOrigins = (String[]) allowedOrigins.toArray(new String[0]);
                                        // Document-start scripts run before any script of a
                                        // matching document, so the shim exists before the page
                                        // uses the bridge.
                                        BoundaryProxies.castTo(cls, scriptHolder.provider.addDocumentStartJavaScript(script, scriptOrigins));
                                    } else {
                                        skipOpenReport = 0;
                                        ShellNotifier notifier = controller.notifier;
                                        webView.addJavascriptInterface(new WebAppBridge(this, notifier, controller), "PaintingNative");
                                    }
                                    // Static hook that routes session state to pushSessionState.
                                    // onDestroy sets it back to null.
                                    AllowedMessageTypes.callback = new Invoker(2, this, ShellActivity.class, "pushSessionState",
                                            "pushSessionState(ZLjava/lang/String;)V", 0, 1);
                                    AppMetrica.initWebViewReporting(getWebView());
                                    // The chrome client gets references for file choosing,
                                    // permission checks, entering and leaving fullscreen, and
                                    // opening popups outside the app.
                                    getWebView().setWebChromeClient(new PaintingChromeClient(new Invoker(2, this, ShellActivity.class,
                                            "launchFileChooser",
                                            "launchFileChooser(Landroid/webkit/ValueCallback;Landroid/webkit/WebChromeClient$FileChooserParams;)Z",
                                            0, 2),
                                            new Invoker(2, this, ShellActivity.class, "withPermissions",
                                            "withPermissions([Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0,
                                            3),
                                            new Invoker(2, this, ShellActivity.class, "enterFullscreen",
                                            "enterFullscreen(Landroid/view/View;Landroid/webkit/WebChromeClient$CustomViewCallback;)V",
                                            0, 4),
                                            new ShellNoArgReference(0, this, ShellActivity.class, "exitFullscreen", "exitFullscreen()V",
                                            0, 5),
                                            new ShellBridgeDispatcher(1, this, ShellActivity.class, "openPopupExternally",
                                            "openPopupExternally(Landroid/net/Uri;)V", 0, 9)));
                                    getWebView().setDownloadListener(new DownloadHandler(this));
                                    // The web client reports load start, completion, failure,
                                    // hand-off to another app and renderer loss back to this
                                    // activity through these references.
                                    PaintingWebViewClient paintingWebViewClient = new PaintingWebViewClient(
                                            new ShellNoArgReference(0, this, ShellActivity.class, "onPageLoaded", "onPageLoaded()V", 0, 6),
                                            new ShellNoArgReference(0, this, ShellActivity.class, "onNavigationStarted", "onNavigationStarted()V", 0, 7),
                                            new Callback(this, 0),
                                            new ShellBridgeDispatcher(1, this, ShellActivity.class, "onLoadFailed", "onLoadFailed(Lcom/draletro/web/LoadFailure;)V", 0, 10),
                                            new ShellNoArgReference(0, this, ShellActivity.class, "onLoadHandedOut", "onLoadHandedOut()V", 0, 8),
                                            new ShellBridgeDispatcher(1, this, ShellActivity.class, "onRendererGone", "onRendererGone(Z)Z", 0, 11));
                                    this.webClient = paintingWebViewClient;
                                    getWebView().setWebViewClient(paintingWebViewClient);
                                    ShellBinding shellBinding2 = this.binding;
                                    if (shellBinding2 == null) {
                                        Preconditions.throwUninitialized("binding");
                                        throw null;
                                    }
                                    // Window insets reach the activity through ShellHandler
                                    // selector 1 on the root layout.
                                    InsetsHelper.setInsetsListener(shellBinding2.root, new ShellHandler(this, 1));
                                    getBackDispatcher().addCallback(this.backHandler, this);
                                    // Taken from the live configuration so that the first
                                    // onConfigurationChanged compares against the real scale, not
                                    // the default 1.0.
                                    this.fontScaleBaseline = getResources().getConfiguration().fontScale;
                                    ShellBinding shellBinding3 = this.binding;
                                    if (shellBinding3 == null) {
                                        Preconditions.throwUninitialized("binding");
                                        throw null;
                                    }
                                    shellBinding3.retryButton.setOnClickListener(new RetryClickListener(this, 9));
                                    final Intent callIntent = getIntent();
                                    // Read before extractDeepLink below clears the intent's data.
                                    final boolean launchedWithDeepLinkUri = (callIntent != null ? callIntent.getData() : null) != null;
                                    // No app-open report for restored activities or launches from history.
                                    if (savedInstanceState == null) {
                                        Intent launchIntent = getIntent();
                                        // Launches from recents replay an old intent, so they are
                                        // not reported as a new open.
                                        if (((launchIntent != null ? launchIntent.getFlags() : 0) & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
                                            skipOpenReport = 1;
                                        }
                                    } else {
                                        skipOpenReport = 1;
                                    }
                                    // Extracted even when reporting is skipped, so the link is
                                    // consumed from the intent either way.
                                    String initialDeepLink = extractDeepLink(getIntent());
                                    if (skipOpenReport == 0 && initialDeepLink != null) {
                                        reportDeepLink(initialDeepLink, launchedWithDeepLinkUri);
                                    }
                                    // A restored path wins over a new deep link. For example,
                                    // after a rotation the saved "path" is reloaded and the
                                    // extracted link is dropped.
                                    loadPath(savedInstanceState != null ? savedInstanceState.getString("path") : initialDeepLink);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above found no view; the message includes the
            // missing view's resource name.
            Errors.nullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        BillingHelper billingHelper = this.billing;
        if (billingHelper != null) {
            ShellActivity host = (ShellActivity) billingHelper.host;
            // Clears the purchase references only if they still belong to this activity, so
            // another activity that has already taken them over keeps its callbacks.
            if (PurchaseStore.currentActivity == host) {
                PurchaseStore.currentActivity = null;
                PurchaseStore.purchaseCallback = null;
                PurchaseStore.inventoryCallback = null;
            }
        }
        ((CleanupTask) this.lazyCleanupTask.getValue()).run();
        this.pageReady = false;
        // Stops pushSessionState from being called on a destroyed activity.
        AllowedMessageTypes.callback = null;
        // When rendererGone is set, the WebView is left alone here.
        if (!this.rendererGone) {
            ShellBinding shellBinding = this.binding;
            if (shellBinding == null) {
                Preconditions.throwUninitialized("binding");
                throw null;
            }
            // The WebView is detached from the root layout before it is destroyed.
            shellBinding.root.removeView(getWebView());
            getWebView().destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this one.
        setIntent(intent);

        String deepLink = extractDeepLink(intent);
        if (deepLink != null) {
            reportDeepLink(deepLink, false);
            // After a renderer loss the link is only kept as currentPath. Before the page is ready,
            // it is loaded directly. Afterwards, the page's onDeepLink function receives it, or
            // the location is set when there is no such function.
            if (rendererGone) {
                currentPath = deepLink;
            } else if (!pageReady) {
                loadPath(deepLink);
            } else {
                // JSONObject.quote yields a valid JavaScript string literal. For example, the path
                // /a"b becomes "/a\"b" inside the call.
                String json = JSONObject.quote(deepLink);
                getWebView().evaluateJavascript("(function(p){var f=window.onDeepLink;if(typeof f==='function'){f(p);}else{window.location.href=p;}})(" + json + ")", null);
            }
        }
    }

    @Override
    public final void onPause() {
        // Token and push hooks are cleared while paused; onResume installs them again.
        TokenHolder.tokenListener = null;
        HookHolder.messageInterceptor = null;
        // Cookies are written to storage now, so they survive if the process is killed while in
        // the background.
        try { CookieManager.getInstance().flush(); } catch (Throwable ignore) { }
        // AllowedMessageTypes.keepRunning keeps the WebView running through a pause.
        if (!this.rendererGone && !AllowedMessageTypes.keepRunning) {
            getWebView().onPause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With the renderer gone, the activity only recreates if asked and leaves the WebView be.
        if (this.rendererGone) {
            if (this.recreateOnResume) recreate();
            return;
        }
        getWebView().onResume();

        // The field is cleared before dispatching, so an intent is dispatched at most once even if
        // dispatching leads back here.
        Intent stashed = this.pendingIntent;
        if (stashed != null) {
            this.pendingIntent = null;
            dispatchIntent(stashed);
        }

        TokenHolder.tokenListener = new Callback(this, 1);
        HookHolder.messageInterceptor = new Invoker(2, this, ShellActivity.class, "deliverPushToWeb", "deliverPushToWeb(Ljava/util/Map;Lkotlin/jvm/functions/Function1;)V", 0, 6);
        // Fetches the push token only once the page can take it and at least one Firebase app is
        // initialized. ShellHandler selector 0 handles the result.
        if (pageReady && !FirebaseApp.getApps(this).isEmpty()) {
            FirebaseMessaging.getInstance().getToken().a(new ShellHandler(this, 0));
        }

        // Re-sends each mapped permission's current state to the page.
        if (pageReady) {
            // Posts one PermissionEventRunnable to the UI thread per name in the resolver's map.
            for (String permName : (Set<String>) PermissionStatusResolver.permissionsByName.keySet()) {
                runOnUiThread(new PermissionEventRunnable(this, permName, 1));
            }
        }

        if (pageReady) {
            // Calls the page's onAppResume only if the page defines it.
            getWebView().evaluateJavascript("window.onAppResume && window.onAppResume()", null);
        }

        if (this.billing == null) {
            Preconditions.throwUninitialized("billing");
            throw null;
        }
        // Purchases are refreshed on each resume as well as once in onCreate.
        PurchaseStore.INSTANCE.refresh();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String p = this.currentPath;
        // A null path is not stored, so a restore without it finds no "path" and loads null.
        if (p != null) {
            outState.putString("path", p);
        }
    }

    public final Intent createAppSettingsIntent() {
        // Opens this app's details page in system settings by using a package: URI with its own
        // package name.
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + getPackageName()));
    }

    /**
     * Publishes the insets to the page as the CSS variables --padding-top, --padding-bottom and
     * --keyboard-inset, rounded to whole pixels. For example, a top inset of 24.6 becomes 25px.
     * onPageLoaded calls it again, because each new document starts without these variables.
     */
    public final void applyInsetsToWeb() {
        if (this.topInset < 0.0f) return;
        int topPx = Math.round(this.topInset);
        int bottomPx = Math.round(this.bottomInset);
        int keyboardPx = Math.round(this.keyboardInset);
        StringBuilder sb = new StringBuilder();
        sb.append("document.documentElement.style.setProperty('--padding-top','");
        sb.append(topPx);
        sb.append("px');document.documentElement.style.setProperty('--padding-bottom','");
        sb.append(bottomPx);
        sb.append("px');document.documentElement.style.setProperty('--keyboard-inset','");
        getWebView().evaluateJavascript(sb.append(keyboardPx).append("px');").toString(), null);
    }

    // Builds the file chooser intent; with forceCamera a capture intent is
    // offered next to the picker.
    public final Intent buildFileChooserIntent(WebChromeClient.FileChooserParams params, boolean forceCamera) {
        // The WebView's own picker intent is the base; withAcceptTypes then adds the concrete MIME
        // types.
        Intent contentIntent = params.createIntent();
        Intent chooserIntent = withAcceptTypes(contentIntent, params);
        // Cleared each time, so a URI from an earlier chooser cannot be confused with this one.
        this.captureUri = null;
        if (forceCamera) {
            // When capture is enabled, video accept types get a video recorder and audio types get
            // a sound recorder, each offered beside the picker. Other types go on to the photo
            // path below.
            if (params.isCaptureEnabled()) {
                Intent recordIntent;
                if (acceptsMimeType(params, "video/")) {
                    recordIntent = new Intent("android.media.action.VIDEO_CAPTURE");
                } else if (acceptsMimeType(params, "audio/")) {
                    recordIntent = new Intent("android.provider.MediaStore.RECORD_SOUND");
                } else {
                    recordIntent = null;
                }
                if (recordIntent != null) {
                    return new Intent("android.intent.action.CHOOSER")
                            .putExtra("android.intent.extra.INTENT", withAcceptTypes(chooserIntent, params))
                            .putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) new Intent[]{recordIntent});
                }
            }
            Intent cameraIntent;
            try {
                // Photos go into a "captures" directory in the cache, which is emptied first so
                // only the newest capture file remains.
                File dir = new File(getCacheDir(), "captures");
                dir.mkdirs();
                try {
                    File[] files = dir.listFiles();
                    if (files != null) {
                        for (File f : files) f.delete();
                    }
                } catch (Throwable ignore) {
                }
                File photo = File.createTempFile("capture_", ".jpg", dir);
                // The authority must match a FileProvider declared for this package, or
                // getUriForFile throws and no camera option is offered.
                Uri uri = this.captureUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
                // "output" is the extra the camera writes to, and the write grant lets the camera
                // write to the URI.
                cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", uri).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Throwable th) {
                cameraIntent = null;
            }
            if (cameraIntent != null) {
                return new Intent("android.intent.action.CHOOSER")
                        .putExtra("android.intent.extra.INTENT", chooserIntent)
                        .putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) new Intent[]{cameraIntent});
            }
        }
        // Reached without forceCamera, or when no capture or camera intent could be built.
        return chooserIntent;
    }

    // Starts the next queued permission request unless one is in flight.
    public final void processPermissionQueue() {
        if (this.currentPermissionRequest != null) return;
        PermissionRequest request = (PermissionRequest) (this.permissionQueue.isEmpty() ? null : this.permissionQueue.removeFirst());
        if (request == null) return;

        String[] permissions = request.permissions;
        // Sizes the map for the number of permissions, with a floor of 16.
        int capacity = MapUtils.mapCapacity(permissions.length);
        Map<String, Boolean> rationaleMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (String str : permissions) {
            // The rationale flags are taken before the launch, because the platform's answer can
            // differ once the user has responded.
            rationaleMap.put(str, shouldShowRequestPermissionRationale(str));
        }
        request.rationale = rationaleMap;
        this.currentPermissionRequest = request;

        try {
            this.permissionLauncher.launch(permissions);
        } catch (Exception e) {
            this.currentPermissionRequest = null;
            request.callback.invoke(request.granted);
            processPermissionQueue();
        }
    }

    public final void exitFullscreen() {
        View fullView = this.customView;
        // Does nothing when no fullscreen view is showing.
        if (fullView == null) return;
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        decor.removeView(fullView);
        getWebView().setVisibility(View.VISIBLE);
        Window window = getWindow();
        ShellBinding shellBinding = this.binding;
        if (shellBinding == null) {
            Preconditions.throwUninitialized("binding");
            throw null;
        }
        KeyboardController keyboardController = new KeyboardController(shellBinding.root);
        int sdk = Build.VERSION.SDK_INT;
        // Shows the system bars again.
        (sdk >= 35 ? new Api35InsetsController(window, keyboardController)
                : sdk >= 30 ? new Api30InsetsController(window, keyboardController)
                : sdk >= 26 ? new Api26InsetsController(window, keyboardController)
                : new BaseInsetsController(window, keyboardController)).show(519);
        Integer num = this.savedOrientation;
        if (num != null) {
            setRequestedOrientation(num.intValue());
        }
        this.savedOrientation = null;
        this.customView = null;
        // The page's callback runs last and inside a try, so an exception from it cannot stop the
        // state reset above.
        try {
            WebChromeClient.CustomViewCallback customViewCallback = this.customViewCallback;
            if (customViewCallback != null) {
                customViewCallback.onCustomViewHidden();
            }
        } catch (Throwable unused) {
        }
        this.customViewCallback = null;
    }

    /**
     * Throws when called before onCreate has set the binding.
     */
    public final WebView getWebView() {
        ShellBinding shellBinding = this.binding;
        if (shellBinding == null) {
            Preconditions.throwUninitialized("binding");
            throw null;
        }
        return shellBinding.webView;
    }

    /**
     * The outcome is either UnitValue or a Failure wrapping what launch threw. Success sets
     * intentDelivered, while a failure posts a PermissionEventRunnable with no name to the UI
     * thread.
     */
    public final void dispatchIntent(Intent intent) {
        Object outcome;
        try {
            externalIntentLauncher.launch(intent);
            outcome = UnitValue.INSTANCE;
        } catch (Throwable e) {
            outcome = new Failure(e);
        }
        if (!(outcome instanceof Failure)) {
            this.intentDelivered = true;
        }
        if (Failures.exceptionOrNull(outcome) != null) {
            runOnUiThread(new PermissionEventRunnable(this, null, 0));
        }
    }

    public final void onPageLoaded() {
        // From here the page gets the calls that wait for it, and the splash gives way to it.
        this.pageReady = true;
        ShellBinding shellBinding = this.binding;
        if (shellBinding == null) {
            Preconditions.throwUninitialized("binding");
            throw null;
        }
        // Hides the splash and shows the WebView, then applies any insets already known to the new
        // document.
        shellBinding.splash.setVisibility(View.GONE);
        shellBinding.webView.setVisibility(View.VISIBLE);
        applyInsetsToWeb();
    }

    public final void onNavigationStarted() {
        // The new document has no handlers yet, so page calls wait for onPageLoaded.
        this.pageReady = false;
    }

    public final void onLoadHandedOut() {
        // A load handed to another app before any page showed leaves nothing behind the splash.
        if (!this.pageReady) {
            // Reads binding directly, unlike the other accessors, which check it for null first.
            this.binding.splash.setVisibility(View.GONE);
            getWebView().setVisibility(View.VISIBLE);
        }
    }

    public final void openAppSettings() {
        try {
            // Exceptions are ignored, so a missing settings screen leaves the app where it is.
            startActivity(createAppSettingsIntent());
        } catch (Throwable ignored) {
        }
    }

    public final void resetWebData() {
        // Drops what the site keeps on the device: cookies, web storage, the native store, cache,
        // form data and history.
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
        // The native store is the private "painting_web_store" preferences file, which is cleared
        // asynchronously with apply.
        getApplicationContext().getSharedPreferences("painting_web_store", MODE_PRIVATE).edit().clear().apply();
        WebView webView = getWebView();
        // true also removes files in the disk cache, not only the memory cache.
        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
    }

    public final void requestSmsOtp() {
        // One consent request at a time: an earlier receiver is dropped first.
        CleanupTask cleanup = (CleanupTask) this.lazyCleanupTask.getValue();
        cleanup.run();
        // A null sender lets a message from any number trigger the consent prompt.
        SmsRetriever.getClient(this).startSmsUserConsent(null);
        SmsConsentReceiver receiver = new SmsConsentReceiver(new ShellBridgeDispatcher(1, this, ShellActivity.class, "onConsentIntent",
                "onConsentIntent(Landroid/content/Intent;)V", 0, 15));
        IntentFilter filter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Play services sends the broadcast, so the receiver is exported behind its send
        // permission.
        if (Build.VERSION.SDK_INT >= 26) {
            // From SDK 26 the exported flag is given explicitly; older releases take no flags
            // argument.
            registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter, SmsRetriever.SEND_PERMISSION, null);
        }
        // Stored in the cleanup task, which cancelSmsOtp and onDestroy run.
        cleanup.receiver = receiver;
    }

    public final void cancelSmsOtp() {
        ((CleanupTask) this.lazyCleanupTask.getValue()).run();
    }

    public final void stopForegroundSession() {
        stopService(new Intent(this, ForegroundSessionService.class));
    }

    public final void pushSessionState(boolean active, String error) {
        // Hands the state to a SessionStatusRunnable on the UI thread; onCreate registers this
        // method as AllowedMessageTypes.callback.
        runOnUiThread(new SessionStatusRunnable(this, active, error));
    }

    public final void pickContact() {
        // Picks from phone entries, so the chosen row has the display_name and data1 columns that
        // onContactPicked reads.
        Intent intent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        if (!launchIntentForResult(intent, new Invoker(2, this, ShellActivity.class, "onContactPicked",
                "onContactPicked(ILandroid/content/Intent;)V", 0, 7))) {
            // When no app can handle the pick, "no_handler" is sent through TaskRunnable selector
            // 15.
            runOnUiThread(new TaskRunnable(this, 15, "no_handler", null));
        }
    }

    // Answers pickContact with the picked entry's name and number.
    public final void onContactPicked(int resultCode, Intent data) {
        Uri uri = data != null ? data.getData() : null;
        // A non-OK result, or a result without a URI, reports "cancelled".
        if (resultCode != RESULT_OK || uri == null) {
            runOnUiThread(new TaskRunnable(this, 15, "cancelled", null));
            return;
        }
        JSONArray contacts = new JSONArray();
        try {
            Cursor cursor = getContentResolver().query(uri, new String[]{"display_name", "data1"}, null, null, null);
            if (cursor != null) {
                try {
                    // Only the first row is read. A null cursor or an empty result gives an empty
                    // array rather than an error.
                    if (cursor.moveToFirst()) {
                        contacts.put(new JSONObject().put("name", cursor.getString(0)).put("phones", new JSONArray().put(cursor.getString(1))));
                    }
                } finally {
                    cursor.close();
                }
            }
        } catch (Throwable e) {
            // Any failure while querying or reading reports "unreadable" instead of a partial
            // list.
            runOnUiThread(new TaskRunnable(this, 15, "unreadable", null));
            return;
        }
        runOnUiThread(new TaskRunnable(this, 15, null, contacts));
    }

    public final boolean launchIntentForResult(Intent intent, Function2 callback) {
        // The callback gets the result code and data once; a failed launch leaves it unset.
        this.pendingCallback = callback;
        try {
            this.pickerLauncher.launch(intent);
            return true;
        } catch (Throwable e) {
            this.pendingCallback = null;
            return false;
        }
    }

    public final boolean launchFileChooser(ValueCallback callback, WebChromeClient.FileChooserParams params) {
        // The WebView waits for one answer per chooser, so one still open is answered with null.
        ValueCallback previous = this.filePathCallback;
        if (previous != null) {
            // Answering the previous callback lets its page-side promise settle before the new
            // chooser takes over.
            previous.onReceiveValue(null);
        }
        this.filePathCallback = callback;
        // Camera permission is settled first; the chooser params travel with the callback that
        // withPermissions runs with the granted set.
        withPermissions(new String[]{"android.permission.CAMERA"}, new SwitchedCallback(this, 7, params));
        return true;
    }

    public final void enterFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
        // A second custom view is refused, so the page's player stays inline.
        if (this.customView != null) {
            // Refusing tells the WebView at once that the view was never shown.
            callback.onCustomViewHidden();
            return;
        }
        this.customView = view;
        this.customViewCallback = callback;
        // Saved before switching to landscape, so exitFullscreen can restore it.
        this.savedOrientation = getRequestedOrientation();
        ((ViewGroup) getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // INVISIBLE rather than GONE keeps the WebView's layout size while the custom view covers
        // it.
        getWebView().setVisibility(View.INVISIBLE);
        Window window = getWindow();
        KeyboardController keyboardController = new KeyboardController(this.binding.root);
        int sdk = Build.VERSION.SDK_INT;
        // Hides the system bars; exitFullscreen shows them again.
        (sdk >= 35 ? new Api35InsetsController(window, keyboardController)
                : sdk >= 30 ? new Api30InsetsController(window, keyboardController)
                : sdk >= 26 ? new Api26InsetsController(window, keyboardController)
                : new BaseInsetsController(window, keyboardController)).hide(519);
        // Follows the sensor between both landscape directions while fullscreen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public final void deliverPushToWeb(Map data, Function1 callback) {
        // onResume installs this as HookHolder.messageInterceptor. The data and callback go to
        // TaskRunnable selector 12 on the UI thread.
        runOnUiThread(new TaskRunnable(this, 12, callback, data));
    }

    // Rethrows checked exceptions from onCreate without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so any Throwable is rethrown as it is. The
        // RuntimeException return type only lets the caller write throw sneakyThrow(...); the
        // method never returns.
        throw (T) thrown;
    }
}
