package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler

/**
 * Registers a receiver for replies sent by another app (Android 13 and later need the exported
 * flag for that), delivering them on [scheduler].
 */
object ReceiverCompat {
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, scheduler: Handler): Intent? =
        context.registerReceiver(receiver, filter, null, scheduler, Context.RECEIVER_EXPORTED)
}
