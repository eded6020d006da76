/*
 * Bridges a ShellActivity and its hosted web page by acting as activity-result handler,
 * window-insets listener and task-completion listener. Results read and then clear one-shot fields
 * on the activity, such as captureUri, filePathCallback, currentPermissionRequest and
 * pendingCallback, so each request is answered once. Insets and the token reach the web view only
 * once pageReady is set; before that, insets are just stored on the activity. Permission denials
 * are persisted in SharedPreferences as per-permission silent counters and spent flags, which
 * later results read back.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.google.android.gms.tasks.Task;
import com.draletro.PaintingApp;
import com.draletro.ShellActivity;

import io.adtrace.sdk.AdTrace;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Dispatches on kind. 2 handles a file-chooser result, 3 handles permission results, 4 handles an
 * SMS retrieval result, and any other value hands the result to pendingCallback.
 */
public final class ShellHandler implements InsetsListener, CompletionListener, ActivityResultHandler {
    /**
     * Chooses the onResult branch only; onApplyWindowInsets and onComplete ignore it.
     */
    public final int kind;
    public final ShellActivity activity;

    public ShellHandler(ShellActivity shellActivity, int kind) {
        this.kind = kind;
        this.activity = shellActivity;
    }

    @Override
    public void onResult(Object result) {
        int kind = this.kind;
        String smsMessage = null;
        ShellActivity shellActivity = this.activity;
        switch (kind) {
            case 2: {
                ResultData resultData = (ResultData) result;
                // getClass acts as a null check, throwing NullPointerException before any activity
                // state changes.
                resultData.getClass();
                // This is the platform's reading of the chooser result; it may be null, which
                // triggers the fallbacks below.
                Uri[] parseResult = WebChromeClient.FileChooserParams.parseResult(resultData.resultCode, resultData.data);
                Uri[] clipUris = null;
                if (resultData.data != null) {
                    // Multiple picked files arrive as clip data items.
                    ClipData clipData = resultData.data.getClipData();
                    if (clipData != null) {
                        // Collects the URI of each clip item over the span's indices, skipping
                        // null items and null URIs; an all-empty list leaves clipUris null.
                        IntSpan range = Preconditions.range(0, clipData.getItemCount());
                        ArrayList arrayList = new ArrayList();
                        IntRangeIterator iterator = range.iterator();
                        while (iterator.hasNext()) {
                            ClipData.Item clipItem = clipData.getItemAt(iterator.nextInt());
                            Uri uri = clipItem != null ? clipItem.getUri() : null;
                            if (uri != null) {
                                arrayList.add(uri);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            clipUris = (Uri[]) arrayList.toArray(new Uri[0]);
                        }
                    }
                }
                Uri captureUri = shellActivity.captureUri;
                if (parseResult == null) {
                    // The fallback order is the platform parse, then the
                    // clip items, then the camera captureUri. A cancelled pick yields null.
                    if (clipUris != null && resultData.resultCode == Activity.RESULT_OK) {
                        parseResult = clipUris;
                    } else if (resultData.resultCode != Activity.RESULT_OK || captureUri == null) {
                        // A non-OK code yields null even when a captureUri exists.
                        parseResult = null;
                    } else {
                        // An OK result with no platform or clip URIs but a captureUri yields a
                        // one-element array holding it.
                        parseResult = new Uri[]{captureUri};
                    }
                }
                // Cleared on every path, so a later pick cannot reuse this capture.
                shellActivity.captureUri = null;
                if (parseResult != null) {
                    // The chosen files become readable and writable by the page through contentUri.
                    synchronized (GrantedUris.lock) {
                        for (Uri uri : parseResult) {
                            GrantedUris.uris.add(uri.toString());
                        }
                    }
                }
                ValueCallback valueCallback = shellActivity.filePathCallback;
                if (valueCallback != null) {
                    // A cancelled pick still answers the page's callback, with null.
                    valueCallback.onReceiveValue(parseResult);
                }
                // Cleared after use, so each chooser request is answered at most once.
                shellActivity.filePathCallback = null;
                return;
            }
            case 3: {
                // Prefs come through lazy, so they are created only when a result entry needs
                // them.
                Lazy lazy = shellActivity.lazyPermissionPrefs;
                Map map = (Map) result;
                map.getClass();
                PermissionRequest permissionRequest = shellActivity.currentPermissionRequest;
                // Taken and cleared up front; a result with no pending request only advances the
                // queue.
                shellActivity.currentPermissionRequest = null;
                if (permissionRequest != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        // A granted key is marked usable and skips the denial bookkeeping.
                        if (((Boolean) entry.getValue()).booleanValue()) {
                            ((PermissionPrefs) lazy.getValue()).markUsable(key);
                            continue;
                        }
                        // Record whether a denied permission may still be requested.
                        PermissionPrefs permissionState = (PermissionPrefs) lazy.getValue();
                        // True only when the request recorded TRUE for this key in rationale.
                        boolean wasFlagged = Preconditions.areEqual(permissionRequest.rationale.get(key), Boolean.TRUE);
                        boolean showRationale = shellActivity.shouldShowRequestPermissionRationale(key);
                        PermissionPrefs countSource = (PermissionPrefs) lazy.getValue();
                        int silentCount = countSource.preferences.getInt("perm_silent_".concat(key), 0);
                        PermissionStatus status;
                        // Worked case: a denial with no rationale now, no earlier TRUE and a count
                        // of 0 is SILENT and bumps the count to 1; the same denial next time finds
                        // count 1 and becomes SPENT. Showing a rationale gives CAN_ASK, which
                        // clears both keys.
                        if (showRationale) {
                            status = PermissionStatus.CAN_ASK;
                        } else if (wasFlagged) {
                            status = PermissionStatus.SPENT;
                        } else if (silentCount >= 1) {
                            status = PermissionStatus.SPENT;
                        } else {
                            status = PermissionStatus.SILENT;
                        }
                        SharedPreferences prefs = permissionState.preferences;
                        // One editor is used per denied key, and apply writes the change
                        // asynchronously.
                        SharedPreferences.Editor editor = prefs.edit();
                        switch (status) {
                            case CAN_ASK:
                                editor.remove("perm_spent_".concat(key));
                                editor.remove("perm_silent_".concat(key));
                                break;
                            case SILENT:
                                editor.putInt("perm_silent_".concat(key),
                                        prefs.getInt("perm_silent_".concat(key), 0) + 1);
                                break;
                            case SPENT:
                                editor.putBoolean("perm_spent_".concat(key), true);
                                editor.remove("perm_silent_".concat(key));
                                break;
                            default:
                                MultiplexedCallback.throwNoWhenBranch();
                                return;
                        }
                        editor.apply();
                    }
                    // The callback gets the previously granted set followed by the newly granted
                    // keys in the result map's iteration order; LinkedHashSet drops duplicates and
                    // is sized by mapCapacity for the combined count.
                    Set granted = permissionRequest.granted;
                    LinkedHashMap grantedResults = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if ((Boolean) entry.getValue()) {
                            grantedResults.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Collection newlyGranted = grantedResults.keySet();
                    int size = newlyGranted.size();
                    int capacity = MapUtils.mapCapacity(granted.size() + size);
                    AbstractCollection allGranted = new LinkedHashSet(capacity);
                    allGranted.addAll(granted);
                    CollectionUtils.addAll(allGranted, newlyGranted);
                    permissionRequest.callback.invoke(allGranted);
                }
                // Runs even when no request was pending, so queued requests keep moving.
                shellActivity.processPermissionQueue();
                return;
            }
            case 4: {
                ResultData resultData = (ResultData) result;
                resultData.getClass();
                // Reset before the result is read, whatever its code.
                shellActivity.intentDelivered = false;
                // The message is read only for RESULT_OK with data; otherwise null is passed on.
                if (resultData.resultCode == Activity.RESULT_OK) {
                    Intent data = resultData.data;
                    if (data != null) {
                        smsMessage = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    }
                }
                // Handed to the UI thread via runOnUiThread.
                shellActivity.runOnUiThread(new PermissionEventRunnable(shellActivity, smsMessage, 0));
                return;
            }
            default: {
                ResultData resultData = (ResultData) result;
                resultData.getClass();
                Function2 binaryFunction = shellActivity.pendingCallback;
                // Cleared before invoking, so a callback that installs a new pendingCallback keeps
                // it.
                shellActivity.pendingCallback = null;
                if (binaryFunction != null) {
                    binaryFunction.invoke(Integer.valueOf(resultData.resultCode), resultData.data);
                }
                return;
            }
        }
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        view.getClass();
        // getInsets(647) and getInsets(8) select the two inset sets used below; the getClass calls
        // are null checks.
        EdgeInsets systemInsets = insets.source.getInsets(647);
        systemInsets.getClass();
        EdgeInsets imeInsets = insets.source.getInsets(8);
        imeInsets.getClass();
        ShellActivity shellActivity = this.activity;
        float density = shellActivity.getResources().getDisplayMetrics().density;
        // Pixels are divided by density, so a top of 96 at density 3.0 stores 32.
        shellActivity.topInset = systemInsets.top / density;
        int bottom = systemInsets.bottom;
        shellActivity.bottomInset = bottom / density;
        // Keyboard height is the 8-set bottom minus the 647-set bottom, clamped at 0; 900 minus
        // 120 at density 2.5 gives 312.
        int keyboard = imeInsets.bottom - bottom;
        shellActivity.keyboardInset = (keyboard < 0 ? 0 : keyboard) / density;
        // Before pageReady the values only wait on the activity.
        if (shellActivity.pageReady) {
            shellActivity.applyInsetsToWeb();
        }
        // The same insets object is returned.
        return insets;
    }

    @Override
    public void onComplete(Task task) {
        task.getClass();
        // The result is read only when task.j() is true; otherwise token is null.
        String token = (String) (task.j() ? task.getResult() : null);
        // Empty tokens skip registration but still reach the page below as a quoted empty string.
        if (token != null && token.length() != 0) {
            // Any Throwable from registration, including the throw for a null app, is swallowed,
            // so the page still hears about the token.
            try {
                PaintingApp paintingApp = AdTraceHelper.app;
                if (paintingApp == null) {
                    Preconditions.throwUninitialized("app");
                    throw null;
                }
                AdTrace.setPushToken(token, paintingApp);
            } catch (Throwable ignored) {
            }
        }
        ShellActivity shellActivity = this.activity;
        if (shellActivity.pageReady) {
            String payload;
            // The payload becomes the quoted token, or else null plus the quoted exception class
            // name, as in onFcmToken(null, "IOException"), or "unavailable" when the task has no
            // exception.
            if (token != null) {
                payload = JSONObject.quote(token);
            } else {
                Exception exception = task.getException();
                payload = kotlin.jvm.internal.Intrinsics.stringPlus("null, ",
                        JSONObject.quote(exception != null ? exception.getClass().getSimpleName() : "unavailable"));
            }
            // The JavaScript checks that window.onFcmToken exists, so a page without it gets no
            // error.
            shellActivity.getWebView().evaluateJavascript("window.onFcmToken && window.onFcmToken(" + payload + ")", null);
        }
    }
}
