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

/**
 * Handles a notification action. It rebuilds the request from the "request" extra, may merge in
 * the user's typed reply, and then finishes the work on a background thread.
 */
public final class NotificationActionReceiver extends BroadcastReceiver {
    public static final int $stable = 0;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        try {
            String stringExtra;
            Context context2;
            ValueHolder valueHolder;
            NotificationRequest notificationRequest;
            // Without a tag there is nothing to act on, so the broadcast is ignored.
            String stringExtra2 = intent.getStringExtra("tag");
            if (stringExtra2 == null) {
                return;
            }
            ValueHolder valueHolder2 = new ValueHolder();
            String stringExtra3 = intent.getStringExtra("request");
            if (stringExtra3 == null) {
                notificationRequest = null;
            } else {
                Object parsed;
                // Malformed JSON, or a request that cannot be built, counts as absent, and the
                // broadcast is then dropped.
                try {
                    parsed = Tasks.requestFromJson(new JSONObject(stringExtra3));
                } catch (Throwable th) {
                    parsed = new Failure(th);
                }
                notificationRequest = (NotificationRequest) (parsed instanceof Failure ? null : parsed);
            }
            if (notificationRequest == null) {
                return;
            }
            valueHolder2.value = notificationRequest;
            Context appContext = context.getApplicationContext();
            // A reply counts only if input_key is set and the "input" RemoteInput result is not
            // blank after trimming.
            if (intent.getStringExtra("input_key") == null) {
                stringExtra = null;
            } else {
                Bundle input = RemoteInput.getResultsFromIntent(intent);
                if (input == null) {
                    stringExtra = null;
                } else {
                    CharSequence charSequence = input.getCharSequence("input");
                    if (charSequence == null) {
                        stringExtra = null;
                    } else {
                        String text = charSequence.toString();
                        if (text == null) {
                            stringExtra = null;
                        } else {
                            String obj = StringUtils.trim(text).toString();
                            if (obj == null || obj.length() == 0) {
                                stringExtra = null;
                            } else {
                                stringExtra = obj;
                            }
                        }
                    }
                }
            }
            String key = intent.getStringExtra("input_key");
            if (key != null) {
                // When the action expects typed input but got none, the request goes to
                // handleMissingInput and is not sent.
                if (stringExtra == null) {
                    NotificationHelper.INSTANCE.handleMissingInput(appContext, stringExtra2);
                    return;
                }
                NotificationRequest notificationRequest2 = (NotificationRequest) valueHolder2.value;
                // The data is copied through its string form, so the reply is added under
                // input_key without touching the parsed request. An existing value under that key
                // is overwritten.
                JSONObject putOpt = new JSONObject(notificationRequest2.data.toString()).put(key, stringExtra);
                valueHolder = valueHolder2;
                context2 = appContext;
                valueHolder.value = new NotificationRequest(notificationRequest2.headers, notificationRequest2.url, putOpt);
            } else {
                context2 = appContext;
                valueHolder = valueHolder2;
            }
            // dismiss defaults to true when the extra is absent.
            boolean booleanExtra = intent.getBooleanExtra("dismiss", true);
            final Context appContext2 = context2;
            final String str3 = stringExtra2;
            // goAsync keeps the broadcast alive after onReceive returns, until the task calls
            // finish on pendingResult.
            final BroadcastReceiver.PendingResult pendingResult = goAsync();
            final ValueHolder valueHolder3 = valueHolder;
            final String str4 = stringExtra;
            Tasks.startThread("notification-action", new NotificationActionTask(this, pendingResult, valueHolder3, str4, appContext2, str3, booleanExtra));
        } catch (Throwable thrown) {
            // Checked exceptions, such as JSONException from put, pass through unchanged without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
