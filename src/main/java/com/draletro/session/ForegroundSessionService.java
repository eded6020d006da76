/*
 * Runs as a started service that moves itself into the foreground with an ongoing notification
 * when it gets the start action, and stops itself for any other intent. While it runs, it sets two
 * static flags in AllowedMessageTypes and reports true through the static callback stored there.
 * onDestroy clears both flags and reports false. Each report goes to whatever Invoker is stored at
 * that moment, so if none is set, nothing is told.
 */
package com.draletro.session;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.draletro.R;

import unnamed.AllowedMessageTypes;
import unnamed.Invoker;

/**
 * Keeps a session the page started running in the foreground, with an ongoing notification on the
 * session channel. Started with action com.draletro.session.START and the extras type_mask, title
 * and text; stopped with stopService.
 */
public final class ForegroundSessionService extends Service {
    public static final String ACTION_START = "com.draletro.session.START";
    public static final int NOTIFICATION_ID = 7401;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action ends only this start request. START_NOT_STICKY asks
        // the system not to recreate the service for it.
        if (intent == null || !ACTION_START.equals(intent.getAction())) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        String channelId = getString(R.string.session_channel_id);
        NotificationManager manager = getSystemService(NotificationManager.class);
        Notification.Builder builder;
        // From API 26 a notification needs a channel, so the low-importance session channel is
        // created before the builder uses its id. Older builds have no channels.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.session_channel_name),
                    NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, channelId);
        } else {
            builder = new Notification.Builder(this);
        }
        String title = intent.getStringExtra("title");
        // An absent or empty title falls back to the default string, while absent or empty text is
        // simply left out.
        if (title == null || title.length() == 0) {
            title = getString(R.string.session_default_title);
        }
        String text = intent.getStringExtra("text");
        builder.setSmallIcon(R.drawable.ic_stat_notification).setContentTitle(title).setOngoing(true);
        if (text != null && text.length() != 0) {
            builder.setContentText(text);
        }
        // The type mask is passed only from API 29, where startForeground accepts a service type.
        // A missing extra gives 0.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, builder.build(), intent.getIntExtra("type_mask", 0));
        } else {
            startForeground(NOTIFICATION_ID, builder.build());
        }
        // The flags are set only after startForeground returns, so a start that throws leaves them
        // unchanged.
        AllowedMessageTypes.keepRunning = true;
        AllowedMessageTypes.allowAll = true;
        report(true);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        AllowedMessageTypes.keepRunning = false;
        AllowedMessageTypes.allowAll = false;
        report(false);
        super.onDestroy();
    }

    /**
     * The state is passed as a Boolean first argument, with null as the second.
     */
    private static void report(boolean active) {
        Invoker callback = AllowedMessageTypes.callback;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(active), null);
        }
    }
}
