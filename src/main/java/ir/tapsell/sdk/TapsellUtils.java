/*
 * Static helpers shared across the ad SDK. A one-time initialization installs a crash handler,
 * prepares preferences and the shared ExecutionScope, then queues an initialization task on a
 * lazily built single-thread scheduled executor. Ad requests are checked here and handed either to
 * that executor or to a mediation action, and response lists are filtered, optionally shuffled and
 * reduced to their first entry for a callback. Request headers and parameters are built from the
 * secret key, the cached authorization token and the user info in ExecutionScope.instance, so an
 * ExecutionScope must exist before those builders run. Other helpers cover chunked logging,
 * blocking device-identifier lookups off the main thread, expiry of the cached configuration, and
 * a coarse visibility test for views.
 */
package ir.tapsell.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.draletro.ShellActivity;

import ir.tapsell.sdk.models.CacheTypeEnum;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.platform.PlatformHelper;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.AdInfo;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;
import ir.tapsell.sdk.models.responseModels.SdkConfigurationResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListNativeVideoResponseModel;
import ir.tapsell.sdk.models.suggestionList.SuggestionListResponseModel;
import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;
import ir.tapsell.sdk.models.suggestions.NativeVideoAdSuggestion;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.ActivationState;
import unnamed.AdSession;
import unnamed.ApiCallBuilder;
import unnamed.ApiFeature;
import unnamed.AppSetClient;
import unnamed.Diagnostics;
import unnamed.CollectionUtils;
import unnamed.ContinuationAdapter;
import unnamed.ExecutionScope;
import unnamed.FontProviderLookup;
import unnamed.MultiplexedCallback;
import unnamed.AppSetTask;
import unnamed.RemoteCallAdapter;
import unnamed.AdCallback;
import unnamed.Logger;
import unnamed.SetupData;
import unnamed.ShowAdAction;
import unnamed.StringUtils;
import unnamed.TaggedCount;
import unnamed.TaskAwaiter;
import unnamed.TaskExecutors;
import unnamed.TaskScheduler;

import unnamed.TextBuffer;
import unnamed.TextHelperHolder;

public abstract class TapsellUtils {

    /**
     * Weak handle to the shared scheduled executor. It is read and rebuilt only through
     * getExecutor, under the class lock.
     */
    public static WeakReference executorRef;
    /**
     * Weak handle to a main-looper Handler, which postToMainThread rebuilds whenever it has been
     * cleared.
     */
    public static WeakReference mainHandlerRef;
    public static ir.tapsell.mediation.core.MediationCore mediationCore;
    public static ir.tapsell.mediation.core.MediationFeatures mediationFeatures;
    public static CrashReporter reporter;
    public static ir.tapsell.mediation.MediationDiagnostics mediationBridge;
    public static AdSession adSession;
    /**
     * Set to "-" on every initialize call, repeated calls included, because the assignment comes
     * before the initialized check.
     */
    public static String separator;
    public static boolean debugMode;
    /**
     * Set by initialize before its task is queued. requestAd rejects every request while this is
     * false.
     */
    public static boolean initialized;
    public static Application application;
    /**
     * Filled lazily from the "authorization" preference by getAuthorizationHeader whenever it is
     * null or empty.
     */
    public static String authToken;
    public static String secretKey;
    /**
     * Screen size cached by isViewVisible. A zero in either field means not yet measured and
     * triggers a measurement on the next call.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Together with logLevel, this gates only messages below WARN in printLog. With the default
     * DEBUG level, VERBOSE messages are dropped even when logging is enabled.
     */
    public static boolean loggingEnabled;
    public static int logLevel = Log.DEBUG;

    /**
     * Gives "" instead of null, so callers can call isEmpty or put the result into maps directly.
     * requestAd treats an empty key as not initialized.
     */
    public static String getSecretKey() {
        return secretKey == null ? "" : secretKey;
    }

    public static ScheduledExecutorService getExecutor() {
        // The unsynchronized read is the fast path. The second read inside the lock stops two
        // racing threads from each creating an executor.
        ScheduledExecutorService executor = executorRef == null ? null : (ScheduledExecutorService) executorRef.get();
        if (executor == null) {
            synchronized (TapsellUtils.class) {
                executor = executorRef == null ? null : (ScheduledExecutorService) executorRef.get();
                if (executor == null) {
                    // A single worker thread runs the submitted tasks one at a time in submission
                    // order, for as long as this executor instance lives.
                    executor = Executors.newSingleThreadScheduledExecutor();
                    executorRef = new WeakReference<>(executor);
                }
            }
        }
        // The executor is held only through a WeakReference, so once the referent is cleared the
        // double check above builds a new single-thread executor. Callers must not assume that
        // every submitted task shares one executor. The one checked is the one returned, so a
        // collection between the check and the return gives no null.
        return executor;
    }

    /**
     * After the first successful call, later calls only reset the separator and return. That guard
     * is also what keeps the crash handler from being wrapped more than once per process.
     */
    public static void initialize(Application app, String secret) {
        separator = "-";

        if (TapsellUtils.initialized) {
            return;
        }

        CrashReporter crashReporter = CrashReporter.getInstance();
        // The current default handler is captured before it is replaced and is handed to
        // CrashHandler together with the reporter and the application.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(crashReporter, app, defaultHandler));

        SdkPreferences.getInstance().init(app);

        // An existing ExecutionScope.instance is kept as it is, so its application and secret key
        // win over the arguments of this call.
        if (ExecutionScope.instance == null) {
            ExecutionScope scope = new ExecutionScope();
            scope.application = app;
            scope.secretKey = secret;
            ExecutionScope.instance = scope;
        }

        // The flag is set before the queued task has run, so requestAd's initialized check can
        // pass while InitializationTask is still pending or running.
        TapsellUtils.initialized = true;

        // The initialization work runs on the shared executor, off the caller's thread, and this
        // method returns at once.
        TapsellUtils.getExecutor().submit(new InitializationTask(app, 0, secret));
    }

    /**
     * The stored preference is consulted only when the cached token is null or empty, and the
     * loaded value is cached in authToken. For a token "abc" the result is "bearer abc"; with no
     * token at all the result is "".
     */
    public static String getAuthorizationHeader() {
        String token = TapsellUtils.authToken;
        if (token == null || token.isEmpty()) {
            TapsellUtils.authToken = SdkPreferences.getInstance().get("authorization");
        }
        String storedToken = TapsellUtils.authToken;
        return storedToken != null ? "bearer " + storedToken : "";
    }

    /**
     * Removes characters outside the printable ASCII range.
     *
     * @return sanitized string
     */
    public static String sanitizeAscii(String text) {
        // The string is scanned until the first code point outside 32..126. If no such code point
        // exists, the original string is returned without any copying.
        int length = text.length();
        int i = 0;
        while (i < length) {
            int codePoint = text.codePointAt(i);
            if (codePoint > 31 && codePoint < 127) {
                // charCount steps over surrogate pairs, so a supplementary character is read as
                // one code point. Being above 126, it is then dropped as a whole.
                i += Character.charCount(codePoint);
                continue;
            }
            // On the first rejected code point, the clean prefix [0, i) is copied once and the
            // rest is filtered one code point at a time. For example, "a\tb" becomes "ab".
            TextBuffer buffer = new TextBuffer();
            buffer.writeSubstring(0, i, text);
            int nextCodePoint;
            for (; i < length; i += Character.charCount(nextCodePoint)) {
                nextCodePoint = text.codePointAt(i);
                if (nextCodePoint > 31 && nextCodePoint < 127) {
                    buffer.writeCodePoint(nextCodePoint);
                }
            }
            text = buffer.readString();
            // The inner loop has already consumed the rest of the string, so the outer scan stops
            // here.
            break;
        }
        return text;
    }

    /**
     * Only checks whether the package's manifest requests the permission, compared
     * case-insensitively, not whether it is granted at runtime. A null context, an empty request
     * list or a lookup failure all give false.
     */
    public static boolean hasPermission(Context context, String permission) {
        boolean hasPermission = true;
        if (context == null) {
            hasPermission = false;
        } else {
            PackageManager pm = context.getPackageManager();
            try {
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
                if (packageInfo.requestedPermissions != null && packageInfo.requestedPermissions.length > 0) {
                    hasPermission = false;

                    for (int i = 0; i < packageInfo.requestedPermissions.length; ++i) {
                        if (permission.equalsIgnoreCase(packageInfo.requestedPermissions[i])) {
                            hasPermission = true;
                            break;
                        }
                    }
                } else {
                    hasPermission = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                hasPermission = false;
            }
        }

        return hasPermission;
    }

    /**
     * Everything after the first "id=" is taken as the package name, including any later query
     * parameters, and is placed into a store app-page URL. Input without "id=" is returned
     * unchanged.
     */
    public static String buildCafeBazaarUrl(String ctaString) {
        String result = ctaString;
        if (ctaString.contains("id=")) {
            int id = ctaString.indexOf("id=");
            String packageName = ctaString.substring(id + "id=".length());
            result = "https://cafebazaar.ir/app/" + packageName + "/";
        }
        return result;
    }

    /**
     * Tags longer than 15 characters keep only their first 14, while a tag of exactly 15 is kept
     * whole. A 20-character tag therefore becomes the prefix plus 14 characters.
     */
    public static String tagFor(String tag) {
        if (tag.length() > 15) {
            tag = tag.substring(0, 14);
        }
        return "TAP_SDK_" + tag;
    }

    public static void printLog(boolean isTapsellMessageRequired, int level, String tag, String msg, Throwable t) {
        // WARN and ERROR always pass. Lower levels need loggingEnabled, isTapsellMessageRequired
        // false and logLevel at or below the level. A null message logs nothing, and levels
        // outside the five switch cases are silently dropped.
        if ((level >= Log.WARN || (TapsellUtils.loggingEnabled && !isTapsellMessageRequired && TapsellUtils.logLevel <= level)) && msg != null) {
            // long messages are split into chunks of 1000 characters
            for (int i = 0; i <= msg.length() / 1000; i++) {
                // A 2500-character message gives i = 0, 1, 2 and the slices [0,1000), [1000,2000)
                // and [2000,2500). The same throwable is attached to every slice.
                String message = msg.substring(i * 1000, Math.min((i + 1) * 1000, msg.length()));
                switch (level) {
                    case Log.VERBOSE:
                        Log.v(tag, message, t);
                        break;
                    case Log.DEBUG:
                        Log.d(tag, message, t);
                        break;
                    case Log.INFO:
                        Log.i(tag, message, t);
                        break;
                    case Log.WARN:
                        Log.w(tag, message, t);
                        break;
                    case Log.ERROR:
                        Log.e(tag, message, t);
                        break;
                }
            }
        }
    }

    public static void logErrorMessage(String message) {
        // tagFor("") yields the bare prefix tag, which these helpers share. Because ERROR is at
        // least WARN, these calls log regardless of loggingEnabled.
        printLog(false, Log.ERROR, tagFor(""), message, null);
    }

    public static void logErrorWithCause(String message, Throwable cause) {
        printLog(false, Log.ERROR, tagFor(""), message, cause);
    }

    public static void logError(String tag, String message) {
        printLog(false, Log.ERROR, tagFor(tag), message, null);
    }

    public static void logWarning(String tag, String message) {
        printLog(false, Log.WARN, tagFor(tag), message, null);
    }

    public static void postToMainThread(Runnable runnable) {
        // Uses the same double-checked pattern as getExecutor, but guards a Handler bound to the
        // main looper. The runnable is queued and runs later on the main thread.
        if (mainHandlerRef == null || mainHandlerRef.get() == null) {
            synchronized (TapsellUtils.class) {
                if (mainHandlerRef == null || mainHandlerRef.get() == null) {
                    mainHandlerRef = new WeakReference<>(new Handler(Looper.getMainLooper()));
                }
            }
        }
        ((Handler) mainHandlerRef.get()).post(runnable);
    }

    public static float dpToPx(Resources resources, float dp) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Adding 0.5 makes a later int cast round to the nearest pixel. At density 1.5, 7dp gives
        // 10.5 + 0.5 = 11.0, which casts to 11. The cast itself is left to the caller.
        return dp * metrics.density + 0.5f;
    }

    public static final ActivationState parseAppStatus(TaskScheduler config) {
        // A missing "appStatus" key defaults to "ACTIVE". The comparison is case-sensitive, and
        // any other value goes to throwIllegalArgumentMessage; the null return is reached only if
        // that call returns normally.
        String status = config.getString("appStatus", "ACTIVE");
        if (status.equals("ACTIVE")) {
            return ActivationState.ACTIVE;
        }
        if (status.equals("IN_ACTIVE")) {
            return ActivationState.IN_ACTIVE;
        }
        Diagnostics.throwIllegalArgumentMessage("Unknown AppStatus value: " + status);
        return null;
    }

    public static void requestRewardedAd(String zoneId, ShellActivity activity, Map hashMap, AdCallback listener) {
        // Accepts either 24 hex characters or the 8-4-4-4-12 hex UUID form, in either case.
        // Anything else is logged and dropped without calling the listener.
        if (!(zoneId.matches("^[a-fA-F0-9]{24}$") || zoneId.matches("^[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}$"))) {
            Log.e("Tapsell", "Invalid Zone Id were received for " + zoneId);
            Log.e("Tapsell", "Invalid parameters were received for rewarded ad request api. The call will be ignored.");
            return;
        }
        // Valid requests are wrapped with their activity, parameters and listener, then passed to
        // FontProviderLookup.submit.
        FontProviderLookup.submit(new ir.tapsell.mediation.MediationAction(zoneId, activity, hashMap, listener));
    }

    /** Shows the rewarded ad that requestRewardedAd reported ready under adId, at most once. */
    public static void showRewardedAd(String adId, ShellActivity activity) {
        // Uses the shared adSession and invokes the action with Boolean.TRUE; the logger holder
        // wraps Logger.INSTANCE.
        new ShowAdAction(adSession, adId, activity, new TextHelperHolder(Logger.INSTANCE)).invoke(Boolean.TRUE);
    }

    public static void requestAd(Context context, String zoneId, HashMap<String, String> extraParams, TapsellAdRequestOptions isCacheRequired, TapsellAdRequestListener listener) {
        // The checks run in this order: initialized, non-null context, non-empty secret key,
        // non-empty zoneId, valid extraParams. The first failure is logged and sent to
        // listener.onError with the same text, and a null listener is allowed.
        if (TapsellUtils.initialized) {
            if (context == null) {
                TapsellUtils.logErrorMessage("context is null");
                if (listener != null) {
                    listener.onError("context is null");
                }
            } else if (TapsellUtils.getSecretKey().isEmpty()) {
                TapsellUtils.logErrorMessage("Tapsell must be initialized before requesting ad");
                if (listener != null) {
                    listener.onError("Tapsell must be initialized before requesting ad");
                }
            } else if (zoneId != null && !zoneId.isEmpty()) {
                ExtraParamsValidator.prepare();
                if (!ExtraParamsValidator.isValid(extraParams)) {
                    TapsellUtils.logErrorMessage("ExtraParams is not valid.");
                    if (listener != null) {
                        listener.onError("ExtraParams is not valid.");
                    }

                } else {
                    // Only a request that passes every check reaches the executor. The outcome
                    // arrives later, from the executor thread, through the listener.
                    TapsellUtils.getExecutor().submit(new AdRequestTask(context, zoneId, extraParams, isCacheRequired, listener));
                }
            } else {
                TapsellUtils.logErrorMessage("zoneId is invalid.");
                if (listener != null) {
                    listener.onError("zoneId is invalid.");
                }
            }
        } else {
            TapsellUtils.logErrorMessage("Tapsell must be initialized before requesting ad");
            if (listener != null) {
                listener.onError("Tapsell must be initialized before requesting ad");
            }
        }
    }

    public static void openCtaUri(Context context, String mmuVideoUrl) {
        try {
            Intent ctaIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mmuVideoUrl));
            // A non-Activity context has no task to launch into, so FLAG_ACTIVITY_NEW_TASK is
            // required for startActivity.
            if (!(context instanceof Activity)) {
                ctaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(ctaIntent);
        } catch (Exception e) {
            logErrorMessage("Can't start cta uri.");
            // Any failure of the first launch leads to exactly one retry with the store URL from
            // buildCafeBazaarUrl. Without "id=" in the input, that retry uses the same URL again.
            // If both fail, the method only logs.
            try {
                String ctaUrl = buildCafeBazaarUrl(mmuVideoUrl);
                Intent cafeBazaarIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(ctaUrl));
                if (!(context instanceof Activity)) {
                    cafeBazaarIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(cafeBazaarIntent);
            } catch (Exception e1) {
                logErrorMessage("No browser found!");
            }
        }
    }

    public static HashMap buildHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // Requires ExecutionScope.instance and its application to be set. userInfo may be null, in
        // which case each identity header becomes "".
        headers.put("device-model", ExecutionScope.instance.userInfo == null ? "" : ((UserExtraInfo) ExecutionScope.instance.userInfo).getDeviceModel());
        headers.put("device-os", "android");
        headers.put("t-network-type", ExecutionScope.instance.userInfo == null ? "" : String.valueOf(((UserExtraInfo) ExecutionScope.instance.userInfo).getNetworkType()));
        headers.put("app-package-name", ((Application) ExecutionScope.instance.application).getPackageName());
        headers.put("device-os-version", String.valueOf(Build.VERSION.SDK_INT));
        headers.put("device-client-date", String.valueOf(System.currentTimeMillis()));
        headers.put("device-client-timezone", TimeZone.getDefault().getID());
        // The offset is given in hours as a double, so a +03:30 zone gives 12600000 / 3600000 =
        // "3.5".
        headers.put("device-client-timezone-offset", String.valueOf(TimeZone.getDefault().getOffset(new Date().getTime()) / 3600000d));
        headers.put("sdk-version", "4.9.15");
        headers.put("dev-platform", "Android");
        headers.put("device-imei", ExecutionScope.instance.userInfo == null ? "" : ((UserExtraInfo) ExecutionScope.instance.userInfo).getImei());
        String userAgent = (String) ExecutionScope.instance.userAgent;
        headers.put("User-Agent", userAgent == null ? "" : userAgent);
        headers.put("developer-key", TapsellUtils.getSecretKey());

        headers.put("Content-Type", "application/json; charset=utf-8");
        getAuthorizationHeader();
        headers.put("authorization", TapsellUtils.getAuthorizationHeader());

        // With no userInfo the expression is "", which is non-null, so the header is added as
        // empty. With userInfo present but a null id, the header is left out.
        if ((ExecutionScope.instance.userInfo == null ? "" : ((UserExtraInfo) ExecutionScope.instance.userInfo).getUserId()) != null) {
            headers.put("t-user-id", ExecutionScope.instance.userInfo == null ? "" : ((UserExtraInfo) ExecutionScope.instance.userInfo).getUserId());
        }

        // Follows the same rule as t-user-id: empty when userInfo is missing, omitted when the
        // customer id itself is null.
        if ((ExecutionScope.instance.userInfo == null ? "" : ((UserExtraInfo) ExecutionScope.instance.userInfo).getCustomerUserId()) != null) {
            headers.put("customer-user-id", ExecutionScope.instance.userInfo == null ? "" : ((UserExtraInfo) ExecutionScope.instance.userInfo).getCustomerUserId());
        }
        return headers;
    }

    /**
     * The result always starts with "?", so an empty map gives "?". Keys and non-null values are
     * URL-encoded as UTF-8, so {a: "x y"} gives "?a=x+y". A null value is appended as the text
     * "null". Pair order follows HashMap iteration, not insertion order.
     */
    public static String buildQueryString(HashMap<String, String> hashMap) throws UnsupportedEncodingException {
        Iterator<Map.Entry<String, String>> iter = hashMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder("?");
        while (iter.hasNext()) {
            HashMap.Entry<String, String> entry = iter.next();
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=");
            String value = entry.getValue();
            if (entry.getValue() != null) {
                value = URLEncoder.encode(value, "UTF-8");
            }
            sb.append(value);
            if (iter.hasNext()) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    /**
     * Identity fields come from ExecutionScope.instance. A missing userInfo or AdInfo turns each
     * one into "", 0, 0.0 or false instead of failing. targetPlatform is always "1".
     */
    public static HashMap buildRequestParams(SdkPlatformEnum sdkPlatform, HashMap<String, String> extraParams) {
        HashMap<String, String> paramsMap = new HashMap<>();
        ExecutionScope scope = ExecutionScope.instance;
        paramsMap.put("secretKey", TapsellUtils.getSecretKey());
        paramsMap.put("targetPlatform", String.valueOf(1));
        paramsMap.put("app-package-name", ((Application) scope.application).getPackageName());
        paramsMap.put("device-imei", scope.userInfo == null ? "" : ((UserExtraInfo) scope.userInfo).getImei());
        paramsMap.put("osAdvertisingId", scope.userInfo == null || ((UserExtraInfo) scope.userInfo).getAdInfo() == null ? "" : ((UserExtraInfo) scope.userInfo).getAdInfo().getAdvertisingId());
        paramsMap.put("huaweiOaId", scope.userInfo == null || ((UserExtraInfo) scope.userInfo).getAdInfo() == null ? "" : ((UserExtraInfo) scope.userInfo).getAdInfo().getHuaweiOaid());
        // The app-set id and scope are sent as "" whenever they are absent or empty, and are never
        // sent as null.
        paramsMap.put("app_set_id", scope.userInfo == null || ((UserExtraInfo) scope.userInfo).getAdInfo() == null || ((UserExtraInfo) scope.userInfo).getAdInfo().getAppSetId() == null || ((UserExtraInfo) scope.userInfo).getAdInfo().getAppSetId().isEmpty() ? "" : ((UserExtraInfo) scope.userInfo).getAdInfo().getAppSetId());
        paramsMap.put("app_set_scope", scope.userInfo == null || ((UserExtraInfo) scope.userInfo).getAdInfo() == null || ((UserExtraInfo) scope.userInfo).getAdInfo().getAppSetScope() == null || ((UserExtraInfo) scope.userInfo).getAdInfo().getAppSetScope().isEmpty() ? "" : ((UserExtraInfo) scope.userInfo).getAdInfo().getAppSetScope());
        paramsMap.put("device-model", scope.userInfo == null ? "" : ((UserExtraInfo) scope.userInfo).getDeviceModel());
        paramsMap.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        paramsMap.put("deviceManufacturer", scope.userInfo == null ? "" : ((UserExtraInfo) scope.userInfo).getDeviceManufacturer());
        paramsMap.put("networkType", scope.userInfo == null ? "" : String.valueOf(((UserExtraInfo) scope.userInfo).getNetworkType()));
        paramsMap.put("carrier", scope.userInfo == null ? "" : ((UserExtraInfo) scope.userInfo).getCarrier());
        paramsMap.put("sdkVersion", "4.9.15");
        paramsMap.put("sdk-platform", sdkPlatform.name());
        paramsMap.put("dev-platform", PlatformHelper.getInstance().getPlatform().name());
        paramsMap.put("osId", scope.userInfo == null ? "" : ((UserExtraInfo) scope.userInfo).getAndroidId());
        // limitAdTrackingEnabled is added only when AdInfo reports a non-null value; otherwise the
        // key is absent.
        if ((scope.userInfo == null || ((UserExtraInfo) scope.userInfo).getAdInfo() == null ? null : ((UserExtraInfo) scope.userInfo).getAdInfo().getLimitAdTrackingEnabled()) != null) {
            paramsMap.put("limitAdTrackingEnabled", String.valueOf(((UserExtraInfo) scope.userInfo).getAdInfo() == null ? null : ((UserExtraInfo) scope.userInfo).getAdInfo().getLimitAdTrackingEnabled()));
        }
        paramsMap.put("appVersionCode", String.valueOf(scope.userInfo == null ? 0 : ((UserExtraInfo) scope.userInfo).getAppVersionCode()));
        paramsMap.put("appVersionName", scope.userInfo == null ? "" : ((UserExtraInfo) scope.userInfo).getAppVersionName());
        paramsMap.put("dataAvailability", String.valueOf(scope.userInfo == null ? false : ((UserExtraInfo) scope.userInfo).getDataAvailability()));
        paramsMap.put("deviceBrand", scope.userInfo == null ? "" : ((UserExtraInfo) scope.userInfo).getDeviceBrand());
        paramsMap.put("deviceLanguage", scope.userInfo == null ? "" : ((UserExtraInfo) scope.userInfo).getDeviceLanguage());
        paramsMap.put("screenDensity", String.valueOf(scope.userInfo == null ? 0.0f : ((UserExtraInfo) scope.userInfo).getScreenDensity()));
        paramsMap.put("screenHeight", String.valueOf(scope.userInfo == null ? 0 : ((UserExtraInfo) scope.userInfo).getScreenHeight()));
        paramsMap.put("screenOrientation", String.valueOf(scope.userInfo == null ? 0 : ((UserExtraInfo) scope.userInfo).getScreenOrientation()));
        paramsMap.put("screenWidth", String.valueOf(scope.userInfo == null ? 0 : ((UserExtraInfo) scope.userInfo).getScreenWidth()));
        paramsMap.put("t-user-id", scope.userInfo == null ? "" : ((UserExtraInfo) scope.userInfo).getUserId());
        paramsMap.put("customer-user-id", scope.userInfo == null ? "" : ((UserExtraInfo) scope.userInfo).getCustomerUserId());
        paramsMap.put("device-os", "android");
        paramsMap.put("device-client-date", String.valueOf(System.currentTimeMillis()));
        // Requires ExecutionScope.instance.getConsent() to be non-null.
        paramsMap.put("npa", String.valueOf(ExecutionScope.instance.getConsent().getNpa()));
        ExtraParamsValidator.prepare();

        if (extraParams != null && extraParams.size() > 0) {
            // A non-empty extraParams map is serialized by Gson into a single JSON string value. A
            // null or empty map leaves the key out.
            paramsMap.put("extraParams", new com.google.gson.Gson().toJson(extraParams));
        }
        return paramsMap;
    }

    /**
     * Returns "" when there is no unexpired cached configuration or when that configuration has no
     * SSP asset.
     */
    public static String getSspLogoUrl() {
        SdkConfigurationResponseModel config = TapsellUtils.getCachedConfig();
        if (config == null || config.getSspAsset() == null) {
            return "";
        }
        return config.getSspAsset().getLogoUrl();
    }

    public static AdInfo getAdvertisingInfo(Context context) throws PackageManager.NameNotFoundException, RemoteException, InterruptedException {
        // The method blocks on the binder queue until the service connects, so a call from the
        // main thread is rejected first.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Diagnostics.throwIllegalState("Cannot be called from the main thread");
            return null;
        } else {
            // Throws NameNotFoundException when the Play Store package is not installed, before
            // any bind is attempted.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            PlayServicesConnection connection = new PlayServicesConnection();
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");

            // A failed bind falls through to throwIOException, and the null return after it is
            // reached only if that call returns.
            if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                try {
                    // The used flag makes each connection single-use, so a second take on it is
                    // refused.
                    if (connection.used) {
                        throw new IllegalStateException();
                    }
                    connection.used = true;
                    // take blocks until the connection delivers a binder. An interrupt while
                    // waiting surfaces as InterruptedException.
                    IBinder binder = (IBinder) connection.binders.take();
                    String advertisingId;
                    Boolean limitedTracking;
                    Parcel reply;
                    Parcel data = Parcel.obtain();
                    reply = Parcel.obtain();

                    try {
                        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        // readException rethrows an exception reported by the remote side before
                        // the string result is read.
                        binder.transact(1, data, reply, 0);
                        reply.readException();
                        advertisingId = reply.readString();
                    } finally {
                        // Both Parcels are recycled even when transact or readException throws.
                        reply.recycle();
                        data.recycle();
                    }

                    data = Parcel.obtain();
                    reply = Parcel.obtain();

                    try {
                        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                        data.writeInt(1);
                        binder.transact(2, data, reply, 0);
                        reply.readException();
                        // Any non-zero reply is read as true.
                        limitedTracking = reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }

                    return new AdInfo(advertisingId, limitedTracking);
                } finally {
                    // Unbinding happens in finally, so the service connection is released even
                    // when a transaction throws.
                    context.unbindService(connection);
                }
            }
            MultiplexedCallback.throwIOException("Google Play connection failed");
            return null;
        }
    }

    public static AdInfo getAppSetInfo(Context context) {
        // TaskAwaiter.await blocks until the task finishes, so a call on the main thread is
        // rejected.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Diagnostics.throwIllegalState("Can not await appSetId on Main thread");
            return null;
        } else {
            SetupData setupData = new SetupData(context);
            AppSetClient client = (AppSetClient) setupData.client;
            AppSetTask task;

            // When the availability check returns 0, a remote read is built and issued. Otherwise
            // the task is created already failed with an ApiException.
            if (client.availability.isAvailable(client.context, 212800000) == 0) {
                ApiCallBuilder builder = ApiCallBuilder.create();
                builder.features = new ApiFeature[]{AppSetClient.appSetIdFeature};
                builder.remoteCall = new RemoteCallAdapter(client, 29);
                builder.autoResolve = false;
                builder.methodKey = 27601;
                task = client.doRead(0, builder.build());
            } else {
                task = TaskAwaiter.forException(new ApiException(new Status(17, null, null, null)));
            }
            ContinuationAdapter continuation = new ContinuationAdapter(setupData, 11);
            TaggedCount tagged = (TaggedCount) TaskAwaiter.await(task.continueWith(TaskExecutors.executor, continuation));

            AdInfo info = new AdInfo();
            info.setAppSetId(tagged.tag);
            // A count of 2 maps to the "developer" scope, and every other count maps to "app".
            info.setAppSetScope(tagged.count == 2 ? "developer" : "app");
            return info;
        }
    }

    public static SdkConfigurationResponseModel getCachedConfig() {
        SdkPreferences preferences = SdkPreferences.getInstance();
        long current = System.currentTimeMillis();
        // "config-expire" holds a deadline in epoch milliseconds. A missing key defaults to now,
        // so the check fails and null is returned. With an expiry of 1000, now = 999 returns the
        // config, while now = 1000 returns null.
        if (preferences.getPrefs().getLong("config-expire", current) <= current) {
            return null;
        }
        return SdkPreferences.getInstance().getConfig();
    }

    public static void handleSuggestionResponse(Context context, SuggestionListResponseModel suggestionResponse, boolean isCacheRequired, SuggestionCallback suggestionCallback) {
        if (suggestionResponse == null) {
            suggestionCallback.onFailed("No AD");
        } else {
            // The server-issued user id is saved, and applied to the user info once there is one,
            // before any filtering, so it is kept even when no ad is delivered.
            if (suggestionResponse.getTapsellUserId() != null) {
                SdkPreferences preferences = SdkPreferences.getInstance();
                String userId = suggestionResponse.getTapsellUserId().toString();
                // Preferences are initialized with this context before the write, so put has a
                // backing store even if initialize was never called.
                preferences.init(context);
                preferences.put("tapsell-user-id", userId);
                if (ExecutionScope.instance.userInfo != null) {
                    ((UserExtraInfo) ExecutionScope.instance.userInfo).setUserId(userId);
                }
            }
            // Invalid creatives are removed first, so neither the shuffle nor the pick of the
            // first entry sees them.
            TapsellUtils.removeInvalidSuggestions(suggestionResponse);
            if (suggestionResponse.getSelectDirectAdRandomly() != null && suggestionResponse.getSelectDirectAdRandomly()) {
                TapsellUtils.shuffleSuggestions(suggestionResponse);
            }
            BaseAdSuggestion adSuggestion = null;
            if (suggestionResponse.getSuggestions() != null && suggestionResponse.getSuggestions().size() != 0) {
                adSuggestion = (BaseAdSuggestion) suggestionResponse.getSuggestions().get(0);
            }
            // This check comes before the empty-list check. A cache-required request with no
            // usable cache type therefore fails with "not supported" even when a suggestion
            // exists.
            if (isCacheRequired && (suggestionResponse.getServerSuggestedCacheType() == null || suggestionResponse.getServerSuggestedCacheType() == CacheTypeEnum.UNKNOWN)) {
                suggestionCallback.onFailed("This ad is not supported");
                return;
            }
            if (adSuggestion == null) {
                suggestionCallback.onFailed("Ad UnAvailable");
            } else {
                // The fill is reported before onSuccess, so it is recorded even if the callback
                // throws.
                adSuggestion.reportAdIsFilled(context);
                suggestionCallback.onSuccess(adSuggestion);
            }
        }
    }

    /**
     * Mutates the response's own list in place through iterator.remove, so that list must support
     * removal. Entries with a null or invalid creative are dropped.
     */
    public static void removeInvalidSuggestions(SuggestionListResponseModel suggestionResponse) {
        List suggestions = suggestionResponse.getSuggestions();
        if (suggestions != null && suggestions.size() > 0) {
            Iterator iterator = suggestions.iterator();
            while (iterator.hasNext()) {
                BaseAdSuggestion suggestion = (BaseAdSuggestion) iterator.next();
                if (suggestion.getCreative() == null || !suggestion.getCreative().isValid()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * A coarse test only. It gives false when the view lies wholly left of or above the screen,
     * and true when its top-left corner is within the screen size. On a 1080x1920 screen, a view
     * at (1100, 10) is false, while one at (-50, 0) with width 100 is true.
     */
    public static boolean isViewVisible(View view, Context context) {

        int[] location = new int[]{-1, -1};
        view.getLocationOnScreen(location);

        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();

        if (location[0] + viewWidth < 0 || location[1] + viewHeight < 0) {
            return false;
        }

        int x = location[0];
        int y = location[1];

        // The size is measured once and cached in the statics. If measurement throws, the sizes
        // stay 0 and only views with x <= 0 and y <= 0 count as visible.
        if (screenWidth == 0 || screenHeight == 0) {
            if (context == null || (context.getSystemService(Context.WINDOW_SERVICE) == null)) {
                // Without a context or a window service, the size cannot be measured, so the view
                // is reported as not visible.
                return false;
            }
            try {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = wm.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                screenWidth = size.x;
                screenHeight = size.y;
            } catch (Exception e) {
                logErrorMessage(e.getMessage());
            }
        }

        return x <= screenWidth && y <= screenHeight;
    }

    /**
     * A null list is logged and gives null. Otherwise invalid entries are removed, with no
     * shuffling, and the first remaining one is cast to the native video type, or null if none
     * remain.
     */
    public static NativeVideoAdSuggestion getNativeVideoSuggestion(SuggestionListNativeVideoResponseModel suggestionList) {
        NativeVideoAdSuggestion nativeAdSuggestion = null;
        if (suggestionList == null) {
            TapsellUtils.logErrorMessage("null suggestionList");
            return null;
        }
        removeInvalidSuggestions(suggestionList);
        if (suggestionList.getSuggestions() != null && !suggestionList.getSuggestions().isEmpty()) {
            nativeAdSuggestion = (NativeVideoAdSuggestion) suggestionList.getSuggestions().get(0);
        }
        return nativeAdSuggestion;
    }

    public static void shuffleSuggestions(SuggestionListResponseModel suggestionListResponseModel) {
        // The Random is seeded with the current millis. The suggestion list must be non-null and
        // mutable.
        Collections.shuffle(suggestionListResponseModel.getSuggestions(), new Random(new Date().getTime()));
    }

    /**
     * Returns true when any stack frame's class name contains the mediation package string or this
     * class's package name. Otherwise it repeats the test on the cause, and so on down the cause
     * chain.
     */
    public static boolean isCausedByTapsell(Throwable tapsellThrowable) {
        StackTraceElement mediationElement = null;
        for (StackTraceElement element : tapsellThrowable.getStackTrace()) {
            if (StringUtils.contains(element.getClassName(), "ir.tapsell.mediation")) {
                mediationElement = element;
                break;
            }
        }

        if (mediationElement != null) {
            return true;
        }

        // package prefix: the package of a known SDK class
        String packagePrefix = TapsellUtils.class.getPackage().getName();

        StackTraceElement sdkElement = null;
        for (StackTraceElement element : tapsellThrowable.getStackTrace()) {
            if (StringUtils.contains(element.getClassName(), packagePrefix)) {
                sdkElement = element;
                break;
            }
        }
        if (sdkElement != null) {
            return true;
        }

        if (tapsellThrowable.getCause() != null) {
            Throwable cause = tapsellThrowable.getCause();
            return isCausedByTapsell(cause == null ? new Throwable() : cause);
        }
        return false;
    }

    /**
     * Nothing happens without an unexpired cached configuration. Any difference from the
     * hard-coded version string, older or newer, triggers the warning. Because it is logged at
     * WARN, it appears even when loggingEnabled is false.
     */
    public static void warnIfOutdated() {
        SdkConfigurationResponseModel config = TapsellUtils.getCachedConfig();
        if (config != null) {
            String latestSdkVersion = config.getTapsellLatestSdkVersion();
            if (latestSdkVersion != null && !latestSdkVersion.isEmpty() && !"4.9.15".equals(latestSdkVersion)) {
                String message = "Tapsell SDK is outdated! Latest version is " + latestSdkVersion + ". Please update.";
                printLog(false, Log.WARN, tagFor(""), message, null);
            }
        }
    }
}
