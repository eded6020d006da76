/*
 * Dispatches single-argument calls bound to a receiver, choosing one of sixteen branches by the id
 * given at construction: an error reporter, a web bridge, or a ShellActivity whose web-facing
 * handlers parse JSON messages, check permissions or a granted-URI set, and answer through
 * runnables posted to the UI thread. Most branches that take a JSON string treat a parse failure
 * as a null message and reply with an error code instead of throwing. Shared state includes a
 * preferences file, the GrantedUris set guarded by its lock, a "shared" cache directory and a
 * static timestamp of the last renderer loss. Every branch returns UnitValue.INSTANCE except the
 * renderer-loss branch, which returns Boolean.TRUE.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.draletro.R;
import com.draletro.ShellActivity;
import com.draletro.session.ForegroundSessionService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import org.json.JSONObject;

/**
 * Bound function reference that routes a single-argument call to the receiver;
 * the last constructor argument selects which function is invoked.
 */
public final class ShellBridgeDispatcher extends FunctionReferenceImpl implements Function1 {
    /**
     * Chooses the branch in invoke: ids 0 to 14 have their own case, and any other value takes the
     * default branch, which expects an Intent.
     */
    public final int id;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which holds the receiver that
     * invoke later casts; id is set only here.
     */
    public ShellBridgeDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object p) {
        // Each case casts p and the receiver to the types its id expects, so a mismatched id and
        // argument fails with a ClassCastException that leaves through the outer catch.
        try {
            switch (this.id) {
                // Hands the Throwable to the ErrorReporter receiver.
                case 0:
                    ((ErrorReporter) this.receiver).report((Throwable) p);
                    return UnitValue.INSTANCE;
                // Passes the string to the web bridge's startIntent.
                case 1:
                    ((ShellWebBridge) this.receiver).startIntent((String) p);
                    return UnitValue.INSTANCE;
                case 2: {
                    String type = (String) p;
                    ShellActivity activity = (ShellActivity) this.receiver;
                    // The permission event is posted to the UI thread rather than run here; case
                    // 14 posts the same runnable when no prompt is needed.
                    activity.runOnUiThread(new PermissionEventRunnable(activity, type, 1));
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    String json = (String) p;
                    ShellActivity activity = (ShellActivity) this.receiver;
                    JSONObject message;
                    try {
                        // Any parse failure, not only JSONException, leaves message null, which is
                        // answered with "bad_json" rather than an exception.
                        message = new JSONObject(json);
                    } catch (Throwable e) {
                        message = null;
                    }
                    if (message == null) {
                        activity.runOnUiThread(new SessionStatusRunnable(activity, false, "bad_json"));
                        return UnitValue.INSTANCE;
                    }
                    String type = message.optString("type");
                    // Only types found in AllowedMessageTypes.types go further; any other type
                    // gets "type_not_allowed".
                    MessageType messageType = (MessageType) AllowedMessageTypes.types.get(type);
                    if (messageType == null) {
                        activity.runOnUiThread(new SessionStatusRunnable(activity, false, "type_not_allowed"));
                        return UnitValue.INSTANCE;
                    }
                    // A type that names a runtime permission is refused unless it is already
                    // granted; this branch never asks for it.
                    if (messageType.requiresRuntimePermission != null
                            && activity.checkSelfPermission(messageType.requiresRuntimePermission) != PackageManager.PERMISSION_GRANTED) {
                        activity.runOnUiThread(new SessionStatusRunnable(activity, false, "permission_required"));
                        return UnitValue.INSTANCE;
                    }
                    // The service intent carries the type's mask plus the title and text taken
                    // from the message.
                    Intent intent = new Intent(activity, ForegroundSessionService.class);
                    intent.setAction("com.draletro.session.START");
                    intent.putExtra("type_mask", messageType.mask);
                    String title = message.optString("title");
                    // Title and text are passed through StringUtils.truncate with 120; absent
                    // fields come from optString as empty strings.
                    intent.putExtra("title", StringUtils.truncate(120, title));
                    String text = message.optString("text");
                    intent.putExtra("text", StringUtils.truncate(120, text));
                    String error;
                    try {
                        // From API 26 the foreground variant is used; below that plain
                        // startService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            activity.startForegroundService(intent);
                        } else {
                            activity.startService(intent);
                        }
                        error = null;
                    } catch (Exception e) {
                        // A SecurityException on API 31 or later maps to "start_not_allowed"; any
                        // other exception, or any exception on older versions, maps to "failed".
                        // Example: API 30 with a SecurityException gives "failed".
                        error = (Build.VERSION.SDK_INT < 31 || !(e instanceof SecurityException)) ? "failed" : "start_not_allowed";
                    }
                    // A successful start posts nothing from here; only failures report a status.
                    if (error != null) {
                        activity.runOnUiThread(new SessionStatusRunnable(activity, false, error));
                    }
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    String json = (String) p;
                    ShellActivity activity = (ShellActivity) this.receiver;
                    JSONObject message;
                    try {
                        message = new JSONObject(json);
                    } catch (Throwable e) {
                        message = null;
                    }
                    // The limit defaults to 2000 both when the field is absent and when the JSON
                    // cannot be parsed, and is handed with READ_CONTACTS to withPermissions.
                    int limit = message != null ? message.optInt("limit", 2000) : 2000;
                    activity.withPermissions(new String[]{"android.permission.READ_CONTACTS"}, new ContactsPermissionCallback(activity, limit));
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    String json = (String) p;
                    ShellActivity activity = (ShellActivity) this.receiver;
                    JSONObject message;
                    try {
                        message = new JSONObject(json);
                    } catch (Throwable e) {
                        message = null;
                    }
                    // rawKey is made non-null so one emptiness check serves both cases; "bad_json"
                    // is tested before "bad_key".
                    String rawKey = message != null ? message.optString("key") : null;
                    if (rawKey == null) {
                        rawKey = "";
                    }
                    JSONObject response;
                    if (message == null) {
                        response = new JSONObject().put("ok", false).put("error", "bad_json");
                    } else if (rawKey.length() == 0) {
                        response = new JSONObject().put("ok", false).put("error", "bad_key");
                    } else {
                        String op = message.optString("op");
                        if ("get".equals(op)) {
                            Context applicationContext = activity.getApplicationContext();
                            // The key is checked for emptiness before truncation and passed
                            // through StringUtils.truncate with 128 for every op, so get, set and
                            // remove address the same stored key.
                            String key = StringUtils.truncate(128, rawKey);
                            String value = applicationContext.getSharedPreferences("painting_web_store", Context.MODE_PRIVATE).getString(key, null);
                            response = new JSONObject().put("ok", true).put("key", key);
                            // A missing key still answers ok true but without a value field, so
                            // the page tells absent from stored by the field's presence.
                            if (value != null) {
                                response.put("value", value);
                            }
                        } else if ("set".equals(op)) {
                            Context applicationContext = activity.getApplicationContext();
                            String value = message.optString("value");
                            String key = StringUtils.truncate(128, rawKey);
                            // The limit applies to value.length(), a count of UTF-16 chars: 8192
                            // is accepted, 8193 gives "too_large".
                            if (value.length() > 8192) {
                                response = new JSONObject().put("ok", false).put("error", "too_large");
                            } else {
                                SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("painting_web_store", Context.MODE_PRIVATE);
                                // new keys are refused once the store holds 128 entries
                                if (!sharedPreferences.contains(key) && sharedPreferences.getAll().size() >= 128) {
                                    response = new JSONObject().put("ok", false).put("error", "full");
                                } else {
                                    // Overwriting a stored key is allowed even at the cap.
                                    // Example: with 128 entries, setting an existing key succeeds
                                    // while a new key gives "full". apply writes asynchronously,
                                    // so ok true is sent before the write reaches disk.
                                    sharedPreferences.edit().putString(key, value).apply();
                                    response = new JSONObject().put("ok", true).put("key", key);
                                }
                            }
                        } else if ("remove".equals(op)) {
                            Context applicationContext = activity.getApplicationContext();
                            // Removing a key that is not stored still answers ok true.
                            applicationContext.getSharedPreferences("painting_web_store", Context.MODE_PRIVATE).edit().remove(StringUtils.truncate(128, rawKey)).apply();
                            response = new JSONObject().put("ok", true);
                        } else {
                            response = new JSONObject().put("ok", false).put("error", "bad_op");
                        }
                    }
                    // Every outcome, success or error, is answered through onNativeStore on the UI
                    // thread.
                    activity.runOnUiThread(new ResultRunnable(activity, "onNativeStore", response, 0));
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    String json = (String) p;
                    ShellActivity activity = (ShellActivity) this.receiver;
                    JSONObject message;
                    try {
                        message = new JSONObject(json);
                    } catch (Throwable e) {
                        message = null;
                    }
                    // As in the store branch, uriString is made non-null so a bad message and a
                    // missing uri both give "bad_json".
                    String uriString = message != null ? message.optString("uri") : null;
                    if (uriString == null) {
                        uriString = "";
                    }
                    if (message == null || uriString.length() == 0) {
                        JSONObject response = new JSONObject().put("ok", false).put("error", "bad_json");
                        activity.runOnUiThread(new ResultRunnable(activity, "onContentUri", response, 0));
                        return UnitValue.INSTANCE;
                    }
                    boolean granted;
                    // The granted set is read under GrantedUris.lock, and only an exact string
                    // match counts as granted.
                    synchronized (GrantedUris.lock) {
                        granted = GrantedUris.uris.contains(uriString);
                    }
                    if (!granted) {
                        JSONObject response = new JSONObject().put("ok", false).put("error", "not_granted");
                        activity.runOnUiThread(new ResultRunnable(activity, "onContentUri", response, 0));
                        return UnitValue.INSTANCE;
                    }
                    Uri uri;
                    try {
                        // Parsing comes after the grant check, so only granted strings are ever
                        // parsed; a parse failure gives "bad_uri".
                        uri = Uri.parse(uriString);
                    } catch (Throwable e) {
                        uri = null;
                    }
                    if (uri == null) {
                        JSONObject response = new JSONObject().put("ok", false).put("error", "bad_uri");
                        activity.runOnUiThread(new ResultRunnable(activity, "onContentUri", response, 0));
                        return UnitValue.INSTANCE;
                    }
                    // The transfer runs on a new thread named content-transfer, so invoke returns
                    // before any data is read; the runnable receives the message, the activity and
                    // the parsed URI.
                    new Thread(new TaskRunnable(message, 14, activity, uri), "content-transfer").start();
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    String json = (String) p;
                    ShellActivity activity = (ShellActivity) this.receiver;
                    JSONObject message;
                    try {
                        message = new JSONObject(json);
                    } catch (Throwable e) {
                        message = null;
                    }
                    OutboundResult result;
                    if (message == null) {
                        // A bad message gives "invalid_spec", a data URL that parseDataUrl rejects
                        // gives "invalid_payload".
                        result = new ErrorOutbound("invalid_spec");
                    } else {
                        String dataUrl = message.optString("dataUrl");
                        DataUrlPayload payload = FileSaver.parseDataUrl(dataUrl);
                        if (payload == null) {
                            result = new ErrorOutbound("invalid_payload");
                        } else {
                            Uri sharedUri;
                            try {
                                File sharedDir = new File(activity.getCacheDir(), "shared");
                                // clear earlier shares, children before their directories
                                java.util.Iterator files = kotlin.io.FilesKt.walkBottomUp(sharedDir).iterator();
                                while (files.hasNext()) {
                                    ((File) files.next()).delete();
                                }
                                // walkBottomUp also yields sharedDir itself last, so it is deleted
                                // and mkdirs recreates it empty; only the newest shared file
                                // remains.
                                sharedDir.mkdirs();
                                String fileName = message.optString("fileName");
                                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(payload.mimeType);
                                // When MimeTypeMap knows no extension for the MIME type, "bin" is
                                // handed to sanitizeFileName.
                                File file = new File(sharedDir, FileSaver.sanitizeFileName(fileName, extension == null ? "bin" : extension));
                                FileOutputStream stream = new FileOutputStream(file);
                                try {
                                    stream.write(payload.data);
                                } catch (Throwable e) {
                                    // On a write failure the stream is closed through closeFinally
                                    // and the error rethrown to the outer catch, which turns it
                                    // into "write_failed".
                                    CloseUtils.closeFinally(stream, e);
                                    throw e;
                                }
                                stream.close();
                                // The authority is the package name plus ".fileprovider"; any
                                // throw from here or from the steps above leaves sharedUri null
                                // and gives "write_failed".
                                sharedUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                            } catch (Throwable e) {
                                sharedUri = null;
                            }
                            if (sharedUri == null) {
                                result = new ErrorOutbound("write_failed");
                            } else {
                                Intent send = new Intent("android.intent.action.SEND");
                                send.setType(payload.mimeType);
                                send.putExtra("android.intent.extra.STREAM", sharedUri);
                                String text = message.optString("text");
                                // An empty text is dropped so no empty EXTRA_TEXT is attached.
                                if (!(text.length() > 0)) {
                                    text = null;
                                }
                                if (text != null) {
                                    send.putExtra("android.intent.extra.TEXT", text);
                                }
                                // grant read access to the shared file
                                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Intent chooser = Intent.createChooser(send, null);
                                // The read flag is set on both the SEND intent and the chooser
                                // that wraps it.
                                chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                try {
                                    activity.startActivity(chooser);
                                    result = SuccessOutbound.INSTANCE;
                                } catch (Throwable e) {
                                    // A failure to start the chooser is reported as "no_handler".
                                    result = new ErrorOutbound("no_handler");
                                }
                            }
                        }
                    }
                    // Every share outcome is reported with the label "share" on the UI thread.
                    activity.runOnUiThread(new TaskRunnable(activity, 13, "share", result));
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    String dataUrl = (String) p;
                    ShellActivity activity = (ShellActivity) this.receiver;
                    // On API 29 and up the image is saved at once on the calling thread; older
                    // versions first request WRITE_EXTERNAL_STORAGE and the callback receives the
                    // data URL.
                    if (Build.VERSION.SDK_INT >= 29) {
                        OutboundResult result = FileSaver.saveImage(activity, dataUrl);
                        activity.runOnUiThread(new TaskRunnable(activity, 13, "save", result));
                        return UnitValue.INSTANCE;
                    }
                    activity.withPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new PermissionRequestCallback(activity, dataUrl, 0));
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    Uri uri = (Uri) p;
                    ShellActivity activity = (ShellActivity) this.receiver;
                    // The URI goes straight to ContentUriHandler together with the activity.
                    ContentUriHandler.handle(uri, activity);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    ConnectionErrorType errorType = (ConnectionErrorType) p;
                    ShellActivity activity = (ShellActivity) this.receiver;
                    // loadFailureCount and lastLoadError are set before showError. Certificate
                    // failures get their own message.
                    activity.loadFailureCount++;
                    activity.lastLoadError = errorType;
                    // Only CERTIFICATE selects the certificate message; every other type shows the
                    // generic connection error.
                    activity.showError(errorType == ConnectionErrorType.CERTIFICATE ? R.string.connection_error_certificate : R.string.connection_error);
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    boolean crashed = (Boolean) p;
                    ShellActivity activity = (ShellActivity) this.receiver;
                    Log.w("ShellActivity", "WebView renderer gone (crashed=" + crashed + ")");
                    // The page is marked not ready and the cached flag cleared; currentPath is
                    // dropped only after a crash, so a loss without a crash keeps it.
                    activity.pageReady = false;
                    activity.rendererGone = true;
                    activity.cachedFlag = null;
                    if (crashed) {
                        activity.currentPath = null;
                    }
                    activity.exitFullscreen();
                    // Clearing replyProxy stops replies to the lost page, and the host is told on
                    // its UI thread that the page is not interactive.
                    ShellWebBridge webBridge = activity.webBridge;
                    if (webBridge != null) {
                        webBridge.replyProxy = null;
                        ActivityHolder holder = webBridge.host;
                        holder.activity.runOnUiThread(new PageInteractiveRunnable(false, holder));
                    }
                    try {
                        // Removal and destroy sit in separate try blocks so a failure removing the
                        // view still lets destroy run.
                        activity.binding.root.removeView(activity.getWebView());
                    } catch (Throwable ignored) {
                    }
                    try {
                        activity.getWebView().destroy();
                    } catch (Throwable ignored) {
                    }
                    boolean started = activity.lifecycle.currentState.isAtLeast(LifecycleState.STARTED);
                    // allowAll lets the activity recreate at once even when it is not started.
                    boolean canRecreate = started || AllowedMessageTypes.allowAll;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Only a crash or a loss while started is tracked; other losses neither check
                    // nor move the timestamp. Example: not crashed, not started, allowAll false
                    // gives tracked false and canRecreate false, so recreateOnResume is set.
                    boolean tracked = crashed || started;
                    // a second loss within 30 s is not answered with another recreate
                    boolean recentlyGone = tracked && ShellActivity.lastRendererGoneTime != 0L
                            && elapsedRealtime - ShellActivity.lastRendererGoneTime < 30000L;
                    // lastRendererGoneTime is static: it survives recreate() and the next instance
                    // sees the previous loss. Example: losses at 10 000 and 25 000 ms differ by 15
                    // 000, under 30 000, so the second shows an error.
                    if (tracked) {
                        ShellActivity.lastRendererGoneTime = elapsedRealtime;
                    }
                    // A repeated loss while started shows the error, a repeated loss while not
                    // started waits for resume, otherwise the activity recreates when allowed or
                    // waits. Example: a crash while stopped with allowAll true and no recent loss
                    // recreates at once.
                    if (recentlyGone && started) {
                        activity.showError(R.string.connection_error);
                    } else if (recentlyGone) {
                        activity.recreateOnResume = true;
                    } else if (canRecreate) {
                        activity.recreate();
                    } else {
                        activity.recreateOnResume = true;
                    }
                    // This branch alone returns Boolean.TRUE instead of Unit.
                    return Boolean.TRUE;
                }
                case 12: {
                    String channelId = (String) p;
                    ShellActivity activity = (ShellActivity) this.receiver;
                    Intent intent = null;
                    // Below API 26 the app settings intent is used instead of a notification
                    // settings page.
                    if (Build.VERSION.SDK_INT < 26) {
                        intent = activity.createAppSettingsIntent();
                    } else {
                        // The channel page opens only when the id names an existing channel; a
                        // null id or unknown channel falls back to the app notification page.
                        if (channelId != null && Build.VERSION.SDK_INT >= 26) {
                            NotificationManager notificationManager = activity.getSystemService(NotificationManager.class);
                            if ((notificationManager != null ? notificationManager.getNotificationChannel(channelId) : null) != null) {
                                intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", channelId);
                            }
                        }
                        if (intent == null) {
                            intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                        }
                    }
                    // A failure to open the settings screen is swallowed, so this branch never
                    // reports an error.
                    try {
                        activity.startActivity(intent);
                    } catch (Throwable ignored) {
                    }
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    boolean enabled = (Boolean) p;
                    Activity activity = (ShellActivity) this.receiver;
                    // The toggle runs on the UI thread with the received flag.
                    activity.runOnUiThread(new ToggleRunnable(1, activity, enabled));
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    String type = (String) p;
                    ShellActivity activity = (ShellActivity) this.receiver;
                    Map permissionsByName = PermissionStatusResolver.permissionsByName;
                    // The lookup key is trimmed and lower-cased with Locale.ROOT, so " Camera "
                    // looks up "camera"; getPermissionStatus still receives the original type.
                    String key = StringUtils.trim(type).toString().toLowerCase(Locale.ROOT);
                    String permission = (String) permissionsByName.get(key);
                    // Only a mapped permission whose status is "prompt" triggers a request;
                    // unmapped types and any other status send the event at once.
                    if (permission != null && PermissionStatusResolver.getPermissionStatus(activity, type, (PermissionPrefs) activity.lazyPermissionPrefs.getValue()).equals("prompt")) {
                        activity.withPermissions(new String[]{permission}, new PermissionRequestCallback(activity, type, 1));
                    } else {
                        activity.runOnUiThread(new PermissionEventRunnable(activity, type, 1));
                    }
                    return UnitValue.INSTANCE;
                }
                default: {
                    Intent intent = (Intent) p;
                    ShellActivity activity = (ShellActivity) this.receiver;
                    // Intents that arrive before RESUMED are kept in pendingIntent, replacing any
                    // earlier one, instead of being dispatched.
                    if (activity.lifecycle.currentState.isAtLeast(LifecycleState.RESUMED)) {
                        activity.dispatchIntent(intent);
                    } else {
                        activity.pendingIntent = intent;
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares JSONException, and casts or platform calls may throw; all of
            // them leave invoke through rethrow as the original throwable, not wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
