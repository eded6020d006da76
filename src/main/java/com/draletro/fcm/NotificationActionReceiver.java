/*
 * Handles a tapped notification action. It reads the notification tag and a serialized request
 * from the intent. When the intent names an input key, it merges a typed inline reply into the
 * request data under that key. It then calls goAsync and passes the work to a
 * "notification-action" thread. A missing tag or a missing or unparseable request drops the
 * broadcast without any work. Any exception escapes unchecked.
 */
package com.draletro.fcm;

import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import unnamed.Failure;
import unnamed.NotificationActionTask;
import unnamed.NotificationHelper;
import unnamed.NotificationRequest;
import unnamed.StringUtils;
import unnamed.Tasks;
import unnamed.ValueHolder;

public final class NotificationActionReceiver extends BroadcastReceiver {
    public static final int $stable = 0;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        try {
            String typedReply;
            NotificationRequest notificationRequest;
            // Without a tag there is no notification to act on, so the broadcast is ignored.
            String notificationTag = intent.getStringExtra("tag");
            if (notificationTag == null) {
                return;
            }
            // The holder lets the reply-augmented request replace the parsed one before the holder
            // itself goes to the background task.
            ValueHolder requestHolder = new ValueHolder();
            String requestJson = intent.getStringExtra("request");
            if (requestJson == null) {
                notificationRequest = null;
            } else {
                Object parsed;
                try {
                    // Bad JSON, or anything requestFromJson rejects, becomes a Failure and then
                    // null, so a malformed request is dropped rather than crashing the receiver.
                    parsed = Tasks.requestFromJson(new JSONObject(requestJson));
                } catch (Throwable th) {
                    parsed = new Failure(th);
                }
                notificationRequest = (NotificationRequest) (parsed instanceof Failure ? null : parsed);
            }
            if (notificationRequest == null) {
                return;
            }
            requestHolder.value = notificationRequest;
            Context appContext = context.getApplicationContext();
            // A reply is only looked for when the action declared an input key; other actions
            // always get a null reply.
            if (intent.getStringExtra("input_key") == null) {
                typedReply = null;
            } else {
                Bundle input = RemoteInput.getResultsFromIntent(intent);
                if (input == null) {
                    typedReply = null;
                } else {
                    CharSequence charSequence = input.getCharSequence("input");
                    if (charSequence == null) {
                        typedReply = null;
                    } else {
                        String text = charSequence.toString();
                        if (text == null) {
                            typedReply = null;
                        } else {
                            // Whitespace-only input such as "   " trims to an empty string and
                            // counts as no reply.
                            String trimmedReply = StringUtils.trim(text).toString();
                            if (trimmedReply == null || trimmedReply.length() == 0) {
                                typedReply = null;
                            } else {
                                typedReply = trimmedReply;
                            }
                        }
                    }
                }
            }
            String key = intent.getStringExtra("input_key");
            if (key != null) {
                // An action that expects text but received none calls handleMissingInput with the
                // tag instead of sending the request.
                if (typedReply == null) {
                    NotificationHelper.INSTANCE.handleMissingInput(appContext, notificationTag);
                    return;
                }
                NotificationRequest originalRequest = (NotificationRequest) requestHolder.value;
                // The data is copied by a toString round trip so the original request is not
                // changed, and put overwrites any existing value under the key. For example, data
                // {"id":5}, key "text" and reply "hi" give {"id":5,"text":"hi"}.
                JSONObject dataWithReply = new JSONObject(originalRequest.data.toString()).put(key, typedReply);
                requestHolder.value = new NotificationRequest(originalRequest.headers, originalRequest.url, dataWithReply);
            }
            // When the extra is absent, dismissal defaults to true.
            boolean dismissNotification = intent.getBooleanExtra("dismiss", true);
            // goAsync keeps the broadcast alive after onReceive returns; the PendingResult goes to
            // the task along with everything it needs.
            final BroadcastReceiver.PendingResult pendingResult = goAsync();
            Tasks.startThread("notification-action", new NotificationActionTask(this, pendingResult, requestHolder, typedReply, appContext, notificationTag, dismissNotification));
        } catch (Throwable thrown) {
            // Any Throwable, including the checked JSONException, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is; the
        // RuntimeException return type lets callers write "throw".
        throw (T) thrown;
    }
}
