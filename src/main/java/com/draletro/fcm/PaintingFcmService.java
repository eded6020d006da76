/*
 * Turns FCM data messages into notifications and forwards new push tokens. A message first passes
 * a chain of early exits: AdTrace uninstall-detection payloads, "cancel" messages that clear
 * notifications by tag, and an optional interceptor that may claim the message within 2000 ms.
 * What remains becomes a request JSON with a chosen tag and link. Up to two icon bitmaps are then
 * fetched in parallel within a shared 2500 ms budget, using a bitmap cache and a one-minute
 * backoff after failures. The notification is shown while holding the NotificationHelper lock.
 * Tokens go both to AdTrace and to an optional TokenHolder listener.
 */
package com.draletro.fcm;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.LruCache;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.draletro.PaintingApp;

import io.adtrace.sdk.AdTrace;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.AdTraceHelper;
import unnamed.ArrayUtils;
import unnamed.Callback;
import unnamed.CollectionUtils;
import unnamed.Failure;
import unnamed.HookHolder;
import unnamed.ImageCache;
import unnamed.ImageLoadTask;
import unnamed.ImagePayload;
import unnamed.Invoker;
import unnamed.NotificationHelper;
import unnamed.Failures;
import unnamed.Preconditions;
import kotlin.text.StringsKt;
import unnamed.StringPrefixUtils;
import unnamed.StringUtils;
import unnamed.SwitchedCallback;
import unnamed.Tasks;
import unnamed.TextUtils;
import unnamed.TokenHolder;
import unnamed.UnitValue;

public final class PaintingFcmService extends FirebaseMessagingService {

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage message) {
        try {
            JSONObject notificationRequest;
            Map<String, String> data = message.getData();
            Object uninstallCheck;
            try {
                // If the check throws, the message is treated as not being an uninstall payload
                // and processing continues.
                uninstallCheck = AdTrace.isAdTraceUninstallDetectionPayload(data);
            } catch (Throwable th) {
                uninstallCheck = new Failure(th);
            }
            // Uninstall-detection payloads end here and produce no notification.
            if ((Boolean) (uninstallCheck instanceof Failure ? Boolean.FALSE : uninstallCheck)) {
                return;
            }
            String cancelExtra = message.getData().get("cancel");
            // A cancel message needs a tag. "before" is passed through toLongOrNull, or null when
            // it is absent.
            if (Preconditions.areEqual(cancelExtra, "true")) {
                String cancelTag = message.getData().get("tag");
                if (cancelTag == null) {
                    return;
                }
                NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
                Context applicationContext = getApplicationContext();
                String before = message.getData().get("before");
                // A non-numeric value such as "abc" also becomes null, just as an absent one does.
                notificationHelper.cancel(applicationContext, cancelTag, before != null ? StringsKt.toLongOrNull(before) : null);
                return;
            }
            Map<String, String> interceptedData = message.getData();
            // With no interceptor registered, the message goes straight to notification building.
            Invoker invoker = HookHolder.messageInterceptor;
            if (invoker != null) {
                CountDownLatch answerLatch = new CountDownLatch(1);
                final AtomicBoolean consumedFlag = new AtomicBoolean(false);
                Object outcome;
                try {
                    invoker.invoke(interceptedData, new SwitchedCallback(consumedFlag, 6, answerLatch));
                    outcome = UnitValue.INSTANCE;
                } catch (Throwable th) {
                    outcome = new Failure(th);
                }
                Throwable error = Failures.exceptionOrNull(outcome);
                // The message stops here only when invoke did not throw, the latch was released
                // within 2000 ms and the flag is then true. A throw, a timeout or a false flag all
                // fall through to a normal notification. The await blocks this thread for up to
                // the full 2000 ms.
                if (error == null && answerLatch.await(2000L, TimeUnit.MILLISECONDS) && consumedFlag.get()) {
                    return;
                }
            }
            Map messageData = message.getData();
            String messageId = message.getMessageId();
            CharSequence body = (CharSequence) messageData.get("body");
            // A message without a non-empty body produces no notification.
            if (body == null || body.length() == 0) {
                notificationRequest = null;
            } else {
                JSONObject requestJson = new JSONObject(messageData);
                String messageTag = (String) messageData.get("tag");
                // Tag precedence is a non-empty "tag", then the message id, then the body text.
                // For example, a tag of "" with message id "0:17" gives the tag "0:17".
                if (messageTag != null && messageTag.length() != 0) {
                    messageId = messageTag;
                }
                if (messageId == null) {
                    messageId = (String) messageData.get("body");
                }
                // This overwrites any "tag" copied from the data with the chosen value.
                requestJson.put("tag", messageId);
                String linkPath = (String) messageData.get("path");
                if (linkPath != null) {
                    // The "path" value is exposed to NotificationHelper under the key "link".
                    requestJson.put("link", linkPath);
                }
                notificationRequest = requestJson;
            }
            if (notificationRequest == null) {
                return;
            }
            NotificationHelper helperInstance = NotificationHelper.INSTANCE;
            Context applicationContext = getApplicationContext();
            String bodyText = notificationRequest.optString("body");
            if (bodyText.length() != 0) {
                String tagText = notificationRequest.optString("tag");
                // The tag goes through truncate with 64. An empty result shows nothing.
                String safePrefix = StringUtils.truncate(64, tagText);
                if (safePrefix.length() != 0) {
                    // Index 0 is the large icon and index 1 is the sender icon. A missing key
                    // yields "", whose URI has no host, so it is skipped below.
                    String[] urls = {notificationRequest.optString("large_icon"), notificationRequest.optString("sender_icon")};
                    LruCache bitmapCache = ImageCache.bitmaps;
                    Collection images = ArrayUtils.toList(urls);
                    ConcurrentHashMap<String, Bitmap> loaded = new ConcurrentHashMap<>();
                    // A single deadline, 2500 ms from now, bounds all image loading together.
                    long deadline = SystemClock.elapsedRealtime() + 2500;
                    ArrayList secureUrls = new ArrayList();
                    // Only https URLs, or URLs on the app's own origin, are fetched.
                    for (Object candidate : images) {
                        String url = (String) candidate;
                        Object parsed;
                        try {
                            parsed = new URI(url);
                        } catch (Throwable th2) {
                            parsed = new Failure(th2);
                        }
                        if (parsed instanceof Failure) {
                            parsed = null;
                        }
                        URI value = (URI) parsed;
                        if (value != null) {
                            String host = value.getHost();
                            // URLs that fail to parse or have no host, such as relative paths, are
                            // dropped.
                            if (host != null && host.length() != 0) {
                                if (!StringPrefixUtils.equalsIgnoreCase(value.getScheme(), "https")) {
                                    Object baseParsed;
                                    try {
                                        baseParsed = new URI(TextUtils.siteUrl);
                                    } catch (Throwable th3) {
                                        baseParsed = new Failure(th3);
                                    }
                                    if (baseParsed instanceof Failure) {
                                        baseParsed = null;
                                    }
                                    URI base = (URI) baseParsed;
                                    if (base == null || !StringPrefixUtils.equalsIgnoreCase(value.getScheme(), base.getScheme())
                                            || !StringPrefixUtils.equalsIgnoreCase(value.getHost(), base.getHost())
                                            || value.getPort() != base.getPort()) {
                                        continue;
                                    }
                                }
                                secureUrls.add(candidate);
                            }
                        }
                    }
                    // Duplicates are removed, so a URL used for both icons is fetched only once.
                    Collection distinctUrls = CollectionUtils.toList(CollectionUtils.toSet(secureUrls));
                    List toLoad = new ArrayList();
                    for (Object candidate : distinctUrls) {
                        String url = (String) candidate;
                        // A cached bitmap is used directly and is not reloaded.
                        Bitmap cached = (Bitmap) ImageCache.bitmaps.get(url);
                        if (cached != null) {
                            loaded.put(url, cached);
                        }
                        if (cached != null) {
                            continue;
                        } else {
                            Long lastFailure = (Long) ImageCache.failureTimes.get(url);
                            if (lastFailure != null) {
                                long failedAt = lastFailure.longValue();
                                // Skip images that failed to load within the last minute.
                                if (SystemClock.elapsedRealtime() - failedAt < 60000) {
                                    continue;
                                }
                            }
                            toLoad.add(candidate);
                        }
                    }
                    // The size passed here only sets the initial list capacity.
                    Collection threads = new ArrayList(CollectionUtils.collectionSizeOrDefault(toLoad, 10));
                    for (Object item : toLoad) {
                        // Each loader thread receives the shared concurrent map and writes into
                        // it.
                        threads.add(Tasks.startThread("notification-image", new ImageLoadTask((String) item, 1, loaded)));
                    }
                    for (Object element : threads) {
                        Thread thread = (Thread) element;
                        // Each join waits only for what remains of the shared budget. Math.max
                        // keeps the wait at least 1 ms, because join(0) would wait forever once
                        // the deadline has passed. Loaders still running after that keep going in
                        // the background.
                        thread.join(Math.max(1L, deadline - SystemClock.elapsedRealtime()));
                    }
                    // The snapshot stops loaders that finish late from changing the icons handed
                    // to show.
                    HashMap snap = new HashMap<>(loaded);
                    // An icon that was not loaded in time is passed as null.
                    ImagePayload icons = new ImagePayload((Bitmap) snap.get(urls[0]), 9, (Bitmap) snap.get(urls[1]));
                    // Locking the helper singleton makes concurrent messages call show one at a
                    // time.
                    synchronized (helperInstance) {
                        NotificationHelper.show(applicationContext, notificationRequest, bodyText, safePrefix, icons);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked InterruptedException from await or join, is
            // rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        // An empty token is ignored for both AdTrace and the listener.
        if (token.length() != 0) {
            try {
                PaintingApp app = AdTraceHelper.app;
                if (app == null) {
                    // If the app field was never set, the resulting throw is swallowed by the
                    // catch below, and only the AdTrace registration is skipped.
                    Preconditions.throwUninitialized("app");
                    throw null;
                }
                AdTrace.setPushToken(token, app);
            } catch (Throwable th) {
            }
        }
        if (token.length() == 0) {
            return;
        }
        // The listener is optional; when set, it receives the same non-empty token.
        Callback callback = TokenHolder.tokenListener;
        if (callback != null) {
            callback.invoke(token);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
