/*
 * Runs one deferred task picked by an integer kind, using up to three captured objects as that
 * task's inputs. The constructor only stores the values. run casts them to the types its branch
 * expects, so each kind must be built with arguments of the right types and order. Many branches
 * hand the values to a static helper. The others cancel named work, load an emoji font, settle job
 * results and reply to the page of ShellActivity through evaluateJavascript. They also copy
 * content URIs to and from base64 data URLs and start a referrer lookup with a persisted retry
 * count. Any throwable, checked or not, leaves run as it is through rethrowUnchecked.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import androidx.media3.common.Format;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.ServerSideAdInsertionMediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.work.impl.WorkDatabase;

import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.EnhancedIntentService;
import com.draletro.ShellActivity;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.appmetrica.analytics.idsync.impl.G;
import io.appmetrica.analytics.idsync.impl.J;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import ir.melderel.referrersdk.api.MelderelReferrerClient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run. Values 0 through 23 have their own case, and every other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * What first, second and third hold depends on kind. run casts them without checks, so a
     * mismatch surfaces as a ClassCastException when the task runs, not when it is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Takes first ahead of kind, so the parameter order differs from the field order.
     */
    public TaskRunnable(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // One try covers every branch, so checked exceptions such as JSONException from
        // JSONObject.put can leave run without being declared.
        try {
            switch (this.kind) {
                case 0:
                    // This and the other single-call branches pass the three values to a static
                    // helper of the owning class, in the order that helper takes them.
                    AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                    return;
                case 1: {
                    WorkDatabase workDatabase = (WorkDatabase) this.first;
                    String name = (String) this.second;
                    WorkManagerImpl workCancelToken = (WorkManagerImpl) this.third;
                    WorkSpecQueries queries = workDatabase.u();
                    SqlQuery query = SqlQuery.acquire(1, "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    // The name is bound to the single placeholder rather than spliced into the SQL
                    // text.
                    query.bindString(1, name);
                    WorkDatabase database = queries.database;
                    database.b();
                    Cursor cursor = database.m(query);
                    ArrayList<String> list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    // Cancelling starts only after the finally above has closed the cursor and
                    // released the query, even if reading failed. An empty result cancels nothing.
                    for (String id : list) {
                        WorkCancelHelper.cancel(workCancelToken, id);
                    }
                    return;
                }
                case 2:
                    CrashlyticsCore.i((CrashlyticsCore) this.first, (Throwable) this.second, (Map) this.third);
                    return;
                case 3:
                    DrmSessionEventListener.EventDispatcher.e((DrmSessionEventListener.EventDispatcher) this.first, (DrmSessionEventListener) this.second, (Exception) this.third);
                    return;
                case 4: {
                    EmojiConfigHolder emojiConfigHolder = (EmojiConfigHolder) this.first;
                    LoadFailureCallback loadFailureCallback = (LoadFailureCallback) this.second;
                    ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                    try {
                        // A null result becomes a RuntimeException so it takes the same path as
                        // any other failure below: the callback hears of it and the executor is
                        // shut down.
                        FontProviderResult fontProviderResult = FontProviderLookup.create(emojiConfigHolder.context);
                        if (fontProviderResult == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontRequestState state = (FontRequestState) fontProviderResult.loader;
                        // The executor is stored under the loader's lock before load is called, so
                        // anything reading it under that lock afterwards sees this executor.
                        synchronized (state.lock) {
                            state.executor = threadPoolExecutor;
                        }
                        ((MetadataLoader) fontProviderResult.loader).load(new FontLoadCallback(loadFailureCallback, threadPoolExecutor));
                    } catch (Throwable error) {
                        // Only the failure path shuts the executor down here. On success it is
                        // handed to FontLoadCallback instead.
                        loadFailureCallback.onFailed(error);
                        threadPoolExecutor.shutdown();
                    }
                    return;
                }
                case 5:
                    EnhancedIntentService.a((EnhancedIntentService) this.first, (Intent) this.second, (TaskCompletionSource) this.third);
                    return;
                case 6: {
                    AtomicBoolean cancelled = (AtomicBoolean) this.first;
                    CallbackCompleter callbackCompleter = (CallbackCompleter) this.second;
                    Function0 throwingAction = (Function0) this.third;
                    // The flag is read once before the action. A cancel after this check does not
                    // stop an action already running, and a task found cancelled completes nothing
                    // at all.
                    if (!cancelled.get()) {
                        try {
                            throwingAction.invoke();
                            // Completion with null happens only after invoke returns; any
                            // throwable from the action goes to fail instead.
                            callbackCompleter.complete(null);
                        } catch (Throwable error) {
                            callbackCompleter.fail(error);
                        }
                    }
                    return;
                }
                case 7:
                    MediaSourceEventListener.EventDispatcher.e((MediaSourceEventListener.EventDispatcher) this.first, (MediaSourceEventListener) this.second, (MediaLoadData) this.third);
                    return;
                case 8: {
                    WebAppBridge webAppBridge = (WebAppBridge) this.first;
                    String key = (String) this.second;
                    String value = (String) this.third;
                    // The key and value are passed on unchanged.
                    webAppBridge.services.send(key, value);
                    return;
                }
                case 9:
                    O0.a((O0) this.first, (PluginErrorDetails) this.second, (String) this.third);
                    return;
                case 10: {
                    WorkProcessor processor = (WorkProcessor) this.first;
                    FutureHolder futureHolder = (FutureHolder) this.second;
                    JobRecord jobRecord = (JobRecord) this.third;
                    boolean reschedule;
                    try {
                        // A failed or interrupted wait counts as needing a reschedule. For
                        // example, an ExecutionException gives reschedule = true, just as a future
                        // yielding true does.
                        reschedule = (Boolean) futureHolder.future.get();
                    } catch (InterruptedException | ExecutionException ignored) {
                        reschedule = true;
                    }
                    synchronized (processor.lock) {
                        JobSpec spec = JobSpecFactory.toJobSpec(jobRecord.spec);
                        String id = spec.id;
                        // Removal is by identity. If a newer record has since been stored under
                        // the same id, it stays in place.
                        if (processor.findRecord(id) == jobRecord) {
                            processor.removeRecord(id);
                        }
                        WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + ' ' + id + " executed; reschedule = " + reschedule);
                        // Listeners run while the lock is held, in list order, each with the same
                        // spec and reschedule flag.
                        for (Object listener : processor.listeners) {
                            ((JobCompletionListener) listener).onExecuted(spec, reschedule);
                        }
                    }
                    return;
                }
                case 11:
                    ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) this.first, (ImmutableMap) this.second, (Timeline) this.third);
                    return;
                case 12: {
                    ShellActivity shellActivity = (ShellActivity) this.first;
                    Function1 booleanCallback = (Function1) this.second;
                    Map map = (Map) this.third;
                    // With no page ready, the callback gets false at once and no script runs.
                    if (!shellActivity.pageReady) {
                        booleanCallback.invoke(false);
                        return;
                    }
                    // The map becomes a JSON object literal placed directly as the script's
                    // argument.
                    String json = new JSONObject(map).toString();
                    // The script returns false when window.onPushMessage is missing or throws, and
                    // true unless the handler returns exactly false. For example, a handler
                    // returning undefined yields true. That result goes to JsResultCallback
                    // together with the callback.
                    shellActivity.getWebView().evaluateJavascript("(function(d){var f=window.onPushMessage;if(typeof f!=='function')return false;try{return f(d)!==false;}catch(e){return false;}})(" + json + ")", new JsResultCallback(booleanCallback, 1));
                    return;
                }
                case 13: {
                    ShellActivity outboundActivity = (ShellActivity) this.first;
                    String operation = (String) this.second;
                    OutboundResult outboundResult = (OutboundResult) this.third;
                    // When the page is not ready, the result is dropped and nothing is reported.
                    if (outboundActivity.pageReady) {
                        // ok is true only for a SuccessOutbound. Any other OutboundResult, null
                        // included, gives false.
                        JSONObject result = new JSONObject().put("op", operation).put("ok", outboundResult instanceof SuccessOutbound);
                        ErrorOutbound errorOutbound = outboundResult instanceof ErrorOutbound ? (ErrorOutbound) outboundResult : null;
                        if (errorOutbound != null) {
                            result.put("error", errorOutbound.error);
                        }
                        // The && guard skips the call when the page defines no
                        // onOutboundMediaResult, and no completion callback is passed.
                        outboundActivity.getWebView().evaluateJavascript("window.onOutboundMediaResult && window.onOutboundMediaResult(" + result + ")", null);
                    }
                    return;
                }
                case 14: {
                    JSONObject request = (JSONObject) this.first;
                    ShellActivity transferActivity = (ShellActivity) this.second;
                    Uri uri = (Uri) this.third;
                    JSONObject response;
                    // Any op other than write is treated as a read, including a missing op, for
                    // which optString gives an empty string.
                    if (request.optString("op").equals("write")) {
                        Context applicationContext = transferActivity.getApplicationContext();
                        String dataUrl = request.optString("dataUrl");
                        int commaIndex = StringUtils.indexOf(dataUrl, ',', 0, 6);
                        // Input that does not start with data: or has no comma is refused; the
                        // comma separates the header from the base64 text.
                        if (!StringPrefixUtils.startsWith(dataUrl, "data:", false) || commaIndex < 0) {
                            response = new JSONObject().put("ok", false).put("error", "bad_payload");
                        } else if (dataUrl.length() - commaIndex > 5592409) {
                            response = new JSONObject().put("ok", false).put("error", "too_large");
                        } else {
                            Object decoded;
                            try {
                                // Base64.decode throws IllegalArgumentException on malformed
                                // input. Catching it into a Failure turns that into bad_payload
                                // instead of letting it escape run.
                                decoded = Base64.decode(dataUrl.substring(commaIndex + 1), Base64.DEFAULT);
                            } catch (Throwable error) {
                                decoded = new Failure(error);
                            }
                            byte[] payload = (byte[]) (decoded instanceof Failure ? null : decoded);
                            if (payload == null) {
                                response = new JSONObject().put("ok", false).put("error", "bad_payload");
                            } else {
                                Object written;
                                try {
                                    // openOutputStream may return null; done then stays null and
                                    // written becomes false.
                                    OutputStream outputStream = applicationContext.getContentResolver().openOutputStream(uri);
                                    kotlin.Unit done = null;
                                    if (outputStream != null) {
                                        try {
                                            outputStream.write(payload);
                                        } catch (Throwable error) {
                                            // On a write error, the stream and the error go to
                                            // CloseUtils.closeFinally. The error is then rethrown
                                            // to the outer catch, which records a Failure.
                                            CloseUtils.closeFinally(outputStream, error);
                                            throw error;
                                        }
                                        // A failure while closing also lands in the outer catch
                                        // and so reports unwritable.
                                        outputStream.close();
                                        done = UnitValue.INSTANCE;
                                    }
                                    written = done != null;
                                } catch (Throwable error) {
                                    written = new Failure(error);
                                }
                                // A null output stream gives false and an exception gives a
                                // Failure. Both report "unwritable".
                                boolean writeSucceeded = (Boolean) (written instanceof Failure ? Boolean.FALSE : written);
                                response = new JSONObject().put("ok", writeSucceeded);
                                if (!writeSucceeded) {
                                    response.put("error", "unwritable");
                                }
                            }
                        }
                    } else {
                        Context applicationContext2 = transferActivity.getApplicationContext();
                        ContentResolver contentResolver = applicationContext2.getContentResolver();
                        // When getType gives null, the fallback is used both as mime and inside
                        // the returned data URL.
                        String type = contentResolver.getType(uri);
                        // -1 marks an unknown size. It passes the too_large check and leaves the
                        // read loop to enforce the cap.
                        long size = -1L;
                        if (type == null) {
                            type = "application/octet-stream";
                        }
                        String displayName = null;
                        // Name and size are optional; failures while querying them are ignored.
                        try {
                            // A null projection asks for all columns, which are then looked up by
                            // name. A missing column is simply skipped.
                            Cursor cursor = contentResolver.query(uri, null, null, null, null);
                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        int nameIndex = cursor.getColumnIndex("_display_name");
                                        if (nameIndex >= 0) {
                                            String string = cursor.getString(nameIndex);
                                            if (string != null) {
                                                // The display name passes through
                                                // StringUtils.truncate(128, ...) before it is returned.
                                                displayName = StringUtils.truncate(128, string);
                                            }
                                        }
                                        int sizeIndex = cursor.getColumnIndex("_size");
                                        // A null _size value leaves size at -1.
                                        if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                                            size = cursor.getLong(sizeIndex);
                                        }
                                    }
                                } catch (Throwable error) {
                                    CloseUtils.closeFinally(cursor, error);
                                    throw error;
                                }
                                // Close errors are ignored so values already read from the cursor
                                // are kept.
                                try {
                                    cursor.close();
                                } catch (Throwable ignored) {
                                }
                            }
                        } catch (Throwable ignored) {
                        }
                        // Only a reported size above 4194304 bytes gives too_large. A provider
                        // that reports less or nothing is still capped while reading.
                        if (size > 4194304) {
                            response = new JSONObject().put("ok", false).put("error", "too_large");
                        } else {
                            Object content;
                            try {
                                InputStream openInputStream = contentResolver.openInputStream(uri);
                                // A null stream leaves content null, which is reported as
                                // unreadable.
                                if (openInputStream == null) {
                                    content = null;
                                } else {
                                    byte[] data;
                                    try {
                                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                        // Reads go through a 16384-byte chunk, and total counts
                                        // only bytes actually read.
                                        byte[] chunk = new byte[16384];
                                        int total = 0;
                                        while (true) {
                                            int read = openInputStream.read(chunk);
                                            if (read > 0) {
                                                total += read;
                                                // Once total passes 4194305, the loop stops instead
                                                // of buffering the rest. For example, reads of
                                                // 4194304 and then 16384 bytes give a total of
                                                // 4210688, so the marker is returned.
                                                if (total > 4194305) {
                                                    // Oversized marker, rejected by the length check below.
                                                    data = new byte[4194306];
                                                    break;
                                                } else {
                                                    byteArrayOutputStream.write(chunk, 0, read);
                                                }
                                            } else {
                                                data = byteArrayOutputStream.toByteArray();
                                                break;
                                            }
                                        }
                                    } catch (Throwable error) {
                                        CloseUtils.closeFinally(openInputStream, error);
                                        throw error;
                                    }
                                    // Both the marker and a stream of exactly 4194305 bytes exceed
                                    // 4194304. Each becomes null and is reported as unreadable,
                                    // not too_large.
                                    content = data.length > 4194304 ? null : data;
                                    // Close runs after the size check. A close error turns the
                                    // result into a Failure, so the read reports unreadable even
                                    // though the bytes were read.
                                    openInputStream.close();
                                }
                            } catch (Throwable error) {
                                content = new Failure(error);
                            }
                            byte[] bytes = (byte[]) (content instanceof Failure ? null : content);
                            if (bytes == null) {
                                response = new JSONObject().put("ok", false).put("error", "unreadable");
                            } else {
                                // NO_WRAP keeps the base64 on one line. size is the count of bytes
                                // actually read, not the size the provider reported.
                                String base64Data = Base64.encodeToString(bytes, Base64.NO_WRAP);
                                JSONObject result = new JSONObject().put("ok", true).put("mime", type).put("size", bytes.length).put("dataUrl", "data:" + type + ";base64," + base64Data);
                                // name appears only when the cursor gave a non-null display name.
                                if (displayName != null) {
                                    result.put("name", displayName);
                                }
                                response = result;
                            }
                        }
                    }
                    // Each path above that finishes builds exactly one response, and runOnUiThread
                    // delivers it as onContentUri on the UI thread.
                    transferActivity.runOnUiThread(new ResultRunnable(transferActivity, "onContentUri", response, 0));
                    return;
                }
                case 15: {
                    ShellActivity contactsActivity = (ShellActivity) this.first;
                    String error = (String) this.second;
                    JSONArray contacts = (JSONArray) this.third;
                    // When the page is not ready, the result is dropped silently.
                    if (contactsActivity.pageReady) {
                        // ok is true only when error is null. contacts is added whenever present,
                        // even alongside an error.
                        JSONObject result = new JSONObject().put("ok", error == null);
                        if (error != null) {
                            result.put("error", error);
                        }
                        if (contacts != null) {
                            result.put("contacts", contacts);
                        }
                        contactsActivity.getWebView().evaluateJavascript("window.onContactsResult && window.onContactsResult(" + result + ")", null);
                    }
                    return;
                }
                case 16: {
                    Context context = (Context) this.first;
                    ReferrerConfig referrerConfig = (ReferrerConfig) this.second;
                    ReferrerCallback referrerCallback = (ReferrerCallback) this.third;
                    // This preferences file keeps the settled flag and the attempt counter across
                    // runs.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("painting_referrer", Context.MODE_PRIVATE);
                    // Lookups stop for good once settled is true or five attempts have been
                    // counted.
                    if (sharedPreferences.getBoolean("settled", false) || sharedPreferences.getInt("attempts", 0) >= 5) {
                        return;
                    }
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    // The attempt is counted before connecting, so a connection that throws or
                    // never calls back still uses one try. For example, attempts 4 becomes 5 and
                    // this run proceeds, but the next run returns early.
                    edit.putInt("attempts", sharedPreferences.getInt("attempts", 0) + 1);
                    edit.apply();
                    try {
                        // The callback receives the preferences and referrerCallback. Exceptions
                        // while building or starting the client are swallowed, and the attempt
                        // stays counted.
                        SwitchedCallback callback = new SwitchedCallback(sharedPreferences, 8, referrerCallback);
                        MelderelReferrerClient client = MelderelReferrerClient.Companion.newBuilder(referrerConfig.context).build();
                        client.startConnection(new ExecutionScope(new AtomicBoolean(false), referrerConfig, callback, client));
                    } catch (Throwable ignored) {
                    }
                    return;
                }
                case 17:
                    Util.c((ListenableFuture) this.first, (SettableFuture) this.second, (AsyncFunction) this.third);
                    return;
                case 18:
                    Util.a((SettableFuture) this.first, (Runnable) this.second, this.third);
                    return;
                case 19:
                    VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                    return;
                case 20:
                    ((WorkProcessor) ((ImagePayload) this.first).processor).start((StartToken) this.second, (PrimitiveDispatcher) this.third);
                    return;
                case 21: {
                    AtomicBoolean cancelled = (AtomicBoolean) this.first;
                    CallbackCompleter callbackCompleter = (CallbackCompleter) this.second;
                    Function0 valueSupplier = (Function0) this.third;
                    // Works like kind 6 but completes with whatever the supplier returns, null
                    // included.
                    if (!cancelled.get()) {
                        try {
                            callbackCompleter.complete(valueSupplier.invoke());
                        } catch (Throwable error) {
                            callbackCompleter.fail(error);
                        }
                    }
                    return;
                }
                case 22:
                    io.appmetrica.analytics.impl.e0.a((io.appmetrica.analytics.impl.e0) this.first, (Context) this.second, (AppMetricaLibraryAdapterConfig) this.third);
                    return;
                case 23:
                    io.appmetrica.analytics.idsync.impl.q.a((J) this.first, (io.appmetrica.analytics.idsync.impl.q) this.second, (G) this.third);
                    return;
                default:
                    ((io.appmetrica.analytics.impl.x1) this.first).b((Context) this.second, (AppMetricaConfig) this.third);
                    return;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw statement only satisfies the
            // compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // with its own type and stack trace.
        throw (T) thrown;
    }
}
