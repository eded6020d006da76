/*
 * Finishes a notification action after the broadcast: it sends the request held in the
 * ValueHolder, then clears or refreshes the notification by tag through NotificationHelper. A
 * Throwable from either step marks the notification as failed instead.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Sends a notification action's request, then dismisses the notification or shows the reply in
 * it; a failure shows notif_action_failed. The broadcast is finished in every case.
 */
public final class NotificationActionTask implements Runnable {
    public final BroadcastReceiver receiver;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final ValueHolder request;
    public final String reply;
    public final Context context;
    public final String tag;
    public final boolean dismiss;

    public NotificationActionTask(BroadcastReceiver receiver, BroadcastReceiver.PendingResult pendingResult, ValueHolder request, String reply, Context context, String tag, boolean dismiss) {
        this.receiver = receiver;
        this.pendingResult = pendingResult;
        this.request = request;
        this.reply = reply;
        this.context = context;
        this.tag = tag;
        this.dismiss = dismiss;
    }

    @Override
    public final void run() {
        try {
            // The request is read from the holder only when run starts, so it must be filled
            // before then.
            Tasks.send((NotificationRequest) this.request.value);
            if (this.dismiss) {
                NotificationHelper.INSTANCE.cancel(this.context, this.tag, null);
            } else {
                // Passing false here also clears a failure mark left by an earlier try.
                NotificationHelper.INSTANCE.update(this.context, this.tag, this.reply, false);
            }
        } catch (Throwable th) {
            NotificationHelper.INSTANCE.update(this.context, this.tag, null, true);
        } finally {
            this.pendingResult.finish();
        }
    }
}
