package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.draletro.MainActivity;
import com.draletro.R;
import com.draletro.fcm.NotificationActionReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows push notifications on notif_channel_id, one per tag, and keeps what each shows so that a
 * notification action can update it afterwards (the user's reply, or notif_action_failed).
 *
 * The push request's keys: body, tag, title, link (opened in the app on tap), and actions, a JSON
 * array of {title, url, headers, data, input_key, input_label, dismiss}: each is sent by
 * NotificationActionReceiver as the "request" extra.
 */
public final class NotificationHelper {
    public static final NotificationHelper INSTANCE = new NotificationHelper();
    private static final int ID = 1;

    private final Map<String, Shown> shown = new HashMap<>();

    private static final class Shown {
        final JSONObject request;
        final String body;
        final ImagePayload icons;
        final long postedAt;
        final List<String> replies = new ArrayList<>();
        boolean failed;

        Shown(JSONObject request, String body, ImagePayload icons, long postedAt) {
            this.request = request;
            this.body = body;
            this.icons = icons;
            this.postedAt = postedAt;
        }
    }

    public static void show(Context context, JSONObject request, String body, String tag, ImagePayload icons) {
        Shown state = new Shown(request, body, icons, System.currentTimeMillis());
        synchronized (INSTANCE) {
            INSTANCE.shown.put(tag, state);
        }
        INSTANCE.post(context, tag, state);
    }

    /**
     * Removes the tag's notification, or only one shown before the time "before" (ms since the
     * epoch) when it is given.
     */
    public void cancel(Context context, String tag, Number before) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification active : manager.getActiveNotifications()) {
            if (tag.equals(active.getTag()) && (before == null || active.getNotification().when < before.longValue())) {
                manager.cancel(tag, active.getId());
                synchronized (this) {
                    this.shown.remove(tag);
                }
            }
        }
    }

    /**
     * An action that needs a typed reply got none: the notification is shown again as it was, so
     * the reply field is ready for another try.
     */
    public void handleMissingInput(Context context, String tag) {
        update(context, tag, null, false);
    }

    /**
     * Shows the tag's notification again with the reply added (when not null), or with
     * notif_action_failed when failed.
     */
    public void update(Context context, String tag, String reply, boolean failed) {
        Shown state;
        synchronized (this) {
            state = this.shown.get(tag);
            if (state == null) {
                // Nothing is known of the notification (the process has restarted): a failure
                // still shows.
                if (!failed) {
                    return;
                }
                state = new Shown(new JSONObject(), context.getString(R.string.notif_action_failed), null, System.currentTimeMillis());
                this.shown.put(tag, state);
            } else {
                if (reply != null) {
                    state.replies.add(reply);
                }
                state.failed = failed;
            }
        }
        post(context, tag, state);
    }

    private void post(Context context, String tag, Shown state) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = context.getString(R.string.notif_channel_id);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.notif_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        String title = state.request.optString("title");
        builder.setSmallIcon(R.drawable.ic_stat_notification)
                .setColor(context.getColor(R.color.notif_accent))
                .setWhen(state.postedAt)
                .setShowWhen(true)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setContentTitle(title)
                .setContentText(state.body);
        if (state.failed) {
            builder.setSubText(context.getString(R.string.notif_action_failed));
        }
        ImagePayload icons = state.icons;
        if (icons != null && icons.largeIcon != null) {
            builder.setLargeIcon(icons.largeIcon);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Person.Builder sender = new Person.Builder().setName(title.length() == 0 ? context.getString(R.string.app_name) : title);
            if (icons != null && icons.senderIcon != null) {
                sender.setIcon(Icon.createWithBitmap(icons.senderIcon));
            }
            Notification.MessagingStyle style = new Notification.MessagingStyle(new Person.Builder().setName(context.getString(R.string.notif_you)).build());
            style.addMessage(state.body, state.postedAt, sender.build());
            for (String reply : state.replies) {
                style.addMessage(reply, System.currentTimeMillis(), (Person) null);
            }
            builder.setStyle(style);
        } else {
            builder.setStyle(new Notification.BigTextStyle().bigText(state.body));
        }
        // A tap opens the link in the app, or just brings the app forward.
        Intent open = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String link = state.request.optString("link");
        if (link.length() != 0) {
            open.putExtra("com.draletro.DEEP_LINK", link);
        }
        builder.setContentIntent(PendingIntent.getActivity(context, tag.hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        JSONArray actions = actionsOf(state.request);
        for (int i = 0; i < actions.length(); i++) {
            JSONObject action = actions.optJSONObject(i);
            if (action == null) {
                continue;
            }
            String inputKey = action.optString("input_key");
            Intent intent = new Intent(context, NotificationActionReceiver.class)
                    .putExtra("tag", tag)
                    .putExtra("request", action.toString())
                    .putExtra("dismiss", action.optBoolean("dismiss", true));
            if (inputKey.length() != 0) {
                intent.putExtra("input_key", inputKey);
            }
            // A reply is written into the intent, so that one must stay mutable.
            int mutability = inputKey.length() == 0 ? PendingIntent.FLAG_IMMUTABLE : (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
            PendingIntent pending = PendingIntent.getBroadcast(context, (tag + "#" + i).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | mutability);
            Notification.Action.Builder button = new Notification.Action.Builder(Icon.createWithResource(context, R.drawable.ic_stat_notification), action.optString("title"), pending);
            if (inputKey.length() != 0) {
                button.addRemoteInput(new RemoteInput.Builder("input").setLabel(action.optString("input_label")).build());
            }
            builder.addAction(button.build());
        }
        manager.notify(tag, ID, builder.build());
    }

    // A data message carries "actions" as JSON text; text that is no JSON array gives no actions.
    private static JSONArray actionsOf(JSONObject request) {
        JSONArray actions = request.optJSONArray("actions");
        if (actions != null) {
            return actions;
        }
        try {
            return new JSONArray(request.optString("actions", "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
