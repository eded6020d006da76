/*
 * Performs a two-step exchange with the ir.mservices.market app over explicit broadcasts. connect
 * sends a ping carrying a random token and reports 0 when a reply with the same token arrives, or
 * 1 after three seconds. getReferrer sends a second request and blocks for up to five seconds for
 * the reply bundle. Both replies are received on one private HandlerThread, so receiver callbacks
 * and the ping timeout run one at a time. Every registered receiver is tracked in activeReceivers,
 * so disconnect can unregister any still outstanding before it stops the thread.
 */
package ir.melderel.referrersdk.broadcast

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import ir.melderel.referrersdk.api.ReferrerDetails
import ir.melderel.referrersdk.internal.ReferrerConnection
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import unnamed.ReceiverCompat

/**
 * Referrer connection over broadcasts exchanged with Melderel's `InstallReferrerReceiver`.
 *
 * Step 1: ask Melderel's `InstallReferrerReceiver` for a ping through
 * `ir.mservices.market.installReferrerPing`.
 *
 * Step 2 happens only inside [getReferrer], where we send
 * `ir.mservices.market.getInstallReferrer` and wait for the raw referrer
 * bundle.
 */
internal class BroadcastReferrerConnection(
    private val applicationContext: Context
) : ReferrerConnection {

    /**
     * Started at construction. Receivers and the ping timeout all run on its looper, so connect
     * and getReferrer rely on it running until disconnect quits it.
     */
    private val workerThread = HandlerThread("MelderelReferrerBroadcast").apply { start() }
    private val workerHandler = Handler(workerThread.looper)
    /**
     * Guarded by its own monitor because receivers are added on the caller's thread and can be
     * removed on the worker thread.
     */
    private val activeReceivers = mutableSetOf<BroadcastReceiver>()

    override fun connect(onResult: (Int) -> Unit) {
        // A fresh token for each attempt: the receiver ignores any ping reply whose "secure" extra
        // differs, such as a late reply to an earlier connect.
        val token = UUID.randomUUID().toString()

        // Declared up front because the receiver and the timeout each cancel the other
        // through finishConnect; `done` makes sure the result is delivered only once.
        lateinit var receiver: BroadcastReceiver
        lateinit var timeoutRunnable: Runnable
        var done = false

        // Needs no lock because the receiver and the timeout both run on workerHandler's thread.
        // Whichever runs second sees done and returns, so onResult fires once with either 0 or 1.
        fun finishConnect(code: Int) {
            if (done) return
            done = true

            workerHandler.removeCallbacks(timeoutRunnable)
            unregisterReceiverSafely(receiver)
            onResult(code)
        }

        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getStringExtra("secure") != token) return
                Log.d(TAG, "Received ping reply from Melderel.")
                finishConnect(0)
            }
        }

        timeoutRunnable = Runnable {
            Log.w(TAG, "Timed out waiting for Melderel's ping reply.")
            finishConnect(1)
        }

        // The receiver is registered and the timeout armed before the ping goes out, so even an
        // immediate reply is caught.
        registerReceiver(receiver, IntentFilter("ir.mservices.market.installReferrerPing"))
        workerHandler.postDelayed(timeoutRunnable, PING_TIMEOUT_MS)

        sendToMelderel(
            action = "ir.mservices.market.installReferrerPing",
            extras = Bundle().apply {
                putString("package_name", applicationContext.packageName)
                putString("secure", token)
            }
        )
    }

    /**
     * Unregisters receivers still pending from an unfinished connect or getReferrer, ignoring
     * failures. It then quits the thread after messages already due are handled.
     */
    override fun disconnect() {
        synchronized(activeReceivers) {
            activeReceivers.forEach { rx ->
                runCatching { applicationContext.unregisterReceiver(rx) }
            }
            activeReceivers.clear()
        }
        workerThread.quitSafely()
    }

    @Throws(InterruptedException::class)
    override fun getReferrer(): ReferrerDetails {
        // Blocks the calling thread while the reply is delivered on the worker thread, so this
        // must not be called from that thread, or onReceive could never run before the timeout.
        val token = UUID.randomUUID().toString()
        val latch = CountDownLatch(1)
        var payload: Bundle? = null

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getStringExtra("secure") != token) return
                // Written on the worker thread and read by the caller after await; the
                // countDown/await pair makes the write visible.
                payload = intent.extras
                latch.countDown()
            }
        }
        registerReceiver(receiver, IntentFilter("ir.mservices.market.getInstallReferrer"))

        try {
            sendToMelderel(
                action = "ir.mservices.market.getInstallReferrer",
                extras = Bundle().apply {
                    putString("package_name", applicationContext.packageName)
                    putString("secure", token)
                }
            )

            // Returns false after 5000 ms without a matching reply, which becomes an
            // IllegalStateException. The finally block unregisters the receiver on success,
            // timeout or interruption alike.
            val completed = latch.await(GET_REFERRER_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            if (!completed) {
                throw IllegalStateException(
                    "Timed out waiting for Melderel's referrer broadcast reply."
                )
            }
        } finally {
            unregisterReceiverSafely(receiver)
        }

        val response = payload
        if (response == null) {
            throw IllegalStateException("Melderel returned an empty broadcast response.")
        }

        // A missing response_code reads as 6, so it fails like any other nonzero code. Only 0
        // yields ReferrerDetails, built from the whole extras bundle.
        val responseCode = response.getInt("response_code", 6)
        if (responseCode != 0) {
            throw IllegalStateException("Referrer unavailable, response_code=$responseCode")
        }

        return ReferrerDetails(response)
    }

    private fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        synchronized(activeReceivers) {
            activeReceivers += receiver
        }

        // On API 33 and later, registration goes through ReceiverCompat. Older versions use the
        // overload with no permission and the worker handler, so onReceive runs off the main
        // thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(
                context = applicationContext,
                receiver = receiver,
                filter = filter,
                scheduler = workerHandler
            )
        } else {
            applicationContext.registerReceiver(receiver, filter, null, workerHandler)
        }
    }

    /**
     * Removes the receiver from the tracking set first, then unregisters it with failures
     * swallowed, so calling this twice for one receiver does not throw.
     */
    private fun unregisterReceiverSafely(receiver: BroadcastReceiver) {
        synchronized(activeReceivers) {
            activeReceivers -= receiver
        }
        runCatching { applicationContext.unregisterReceiver(receiver) }
    }

    private fun sendToMelderel(action: String, extras: Bundle) {
        val intent = Intent(action).apply {
            setPackage("ir.mservices.market")
            // The explicit component means only Melderel's InstallReferrerReceiver receives the
            // token.
            component = ComponentName(
                "ir.mservices.market",
                "ir.mservices.market.installReferrer.InstallReferrerReceiver"
            )
            putExtras(extras)
        }
        applicationContext.sendBroadcast(intent)
    }

    private companion object {
        const val TAG = "BroadcastReferrerConnection"
        const val PING_TIMEOUT_MS = 3_000L
        const val GET_REFERRER_TIMEOUT_MS = 5_000L
    }
}
