/*
 * Drives the connection lifecycle behind the client API. startConnection first checks that
 * ir.mservices.market is installed at version code 1030 or above, then tries
 * AidlReferrerConnection, and on any nonzero result falls back to BroadcastReferrerConnection.
 * Whichever connection reports 0 becomes activeConnection and moves state to 2. Setup results and
 * disconnect notices reach the listener on the main thread. The volatile state gates every public
 * call, since the broadcast result arrives on its worker thread.
 */
package ir.melderel.referrersdk.client

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import ir.melderel.referrersdk.aidl.AidlReferrerConnection
import ir.melderel.referrersdk.api.InstallReferrerStateListener
import ir.melderel.referrersdk.api.MelderelReferrerClient
import ir.melderel.referrersdk.api.ReferrerDetails
import ir.melderel.referrersdk.broadcast.BroadcastReferrerConnection
import ir.melderel.referrersdk.internal.ReferrerConnection

/**
 * AIDL-first orchestrator that falls back to the broadcast path on
 * connection failure.
 */
internal class MelderelReferrerClientImpl(context: Context) : MelderelReferrerClient() {

    private val applicationContext: Context = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())

    // 0 = disconnected, 1 = connecting, 2 = ready, 3 = closed
    @Volatile
    private var state: Int = 0

    /**
     * Holds whichever connection succeeded; endConnection disconnects and clears it.
     */
    private var activeConnection: ReferrerConnection? = null
    private var stateListener: InstallReferrerStateListener? = null

    /**
     * Order matters: the ready and connecting cases only log and return, while a closed client
     * throws IllegalStateException from check.
     */
    override fun startConnection(listener: InstallReferrerStateListener) {
        if (isReady) {
            Log.w(TAG, "Client is already connected; ignoring startConnection().")
            return
        }
        if (state == 1) {
            Log.w(TAG, "Client is already connecting; ignoring startConnection().")
            return
        }
        check(state != 3) {
            "This client has been closed; create a new instance."
        }

        // The listener is stored and state set to 1 before any connection starts. A second call
        // during setup is then ignored, and finishSetup's failure branch can reset state to 0.
        stateListener = listener
        state = 1

        // A failed package or version check reports 1 without trying either connection.
        if (!isMelderelReferrerFeatureAvailable()) {
            Log.w(
                TAG,
                "Melderel (ir.mservices.market) is not installed, or its version does not support " +
                    "the install referrer feature (requires versionCode >= 1030)."
            )
            finishSetup(1)
            return
        }

        connectViaAidl()
    }

    /**
     * State becomes 3 for good: startConnection then throws, and a later failure result leaves it
     * at 3 because finishSetup only resets from 1.
     */
    override fun endConnection() {
        stateListener = null
        activeConnection?.disconnect()
        activeConnection = null
        state = 3
    }

    /**
     * Both conditions must hold, so a service disconnect, which sets state to 0, makes this false
     * even though activeConnection is still set.
     */
    override val isReady: Boolean
        get() = state == 2 && activeConnection != null

    override val connectionState: Int
        get() = state

    @Throws(InterruptedException::class)
    override fun getInstallReferrer(): ReferrerDetails {
        // For the broadcast path this blocks up to five seconds, so the calling thread waits that
        // long on a timeout.
        check(isReady) { "Client is not ready. Call startConnection() and wait for OK first." }
        return checkNotNull(activeConnection) { "Service is not connected." }.getReferrer()
            ?: throw IllegalStateException("Referrer unavailable.")
    }

    private fun connectViaAidl() {
        val connection = AidlReferrerConnection(
            applicationContext = applicationContext,
            onServiceDisconnected = ::handleServiceDisconnected
        )
        // The callback receives both this client and this exact connection, so the handler can
        // store it or disconnect it.
        connection.connect { code -> onAidlConnectResult(this, connection, code) }
    }

    private fun connectViaBroadcast() {
        val connection = BroadcastReferrerConnection(applicationContext)
        connection.connect { code -> onBroadcastConnectResult(this, connection, code) }
    }

    /**
     * Example: a missing package gives finishSetup(1) with state 1, so state becomes 0 and a retry
     * is allowed. The listener is captured at call time, so clearing it afterwards does not stop
     * this notice.
     */
    private fun finishSetup(responseCode: Int) {
        if (responseCode == 0) {
            state = 2
        } else if (state == 1) {
            // A failed setup leaves the client disconnected, so startConnection() can retry.
            state = 0
        }
        val listener = stateListener
        postToMain {
            listener?.onInstallReferrerSetupFinished(responseCode)
        }
    }

    /**
     * A closed client stays at 3, and any other state becomes 0. activeConnection is left as is.
     */
    private fun handleServiceDisconnected() {
        if (state != 3) {
            state = 0
        }
        val listener = stateListener
        postToMain { listener?.onInstallReferrerServiceDisconnected() }
    }

    /**
     * Runs inline on the main looper, so results produced there are delivered synchronously; from
     * any other thread they are queued.
     */
    private fun postToMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post { block() }
        }
    }

    private fun isMelderelReferrerFeatureAvailable(): Boolean {
        val info = try {
            applicationContext.packageManager.getPackageInfo("ir.mservices.market", 0)
        } catch (_: PackageManager.NameNotFoundException) {
            return false
        }
        // Example: a version code of 1029 returns false, while 1030 passes.
        return info.versionCodeCompat() >= 1030L
    }

    /**
     * API 28 and later expose the full long version code; earlier versions only have the int
     * field.
     */
    @Suppress("DEPRECATION")
    private fun PackageInfo.versionCodeCompat(): Long =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            longVersionCode
        } else {
            versionCode.toLong()
        }

    companion object {
        private const val TAG = "MelderelReferrerClient"

        // The AIDL connect result: on failure the broadcast path is tried.
        @JvmStatic
        fun onAidlConnectResult(client: MelderelReferrerClientImpl, connection: AidlReferrerConnection, code: Int): Any {
            // On success, setup ends here. Any other code disconnects this AIDL attempt before
            // starting the broadcast one.
            if (code == 0) {
                client.activeConnection = connection
                client.finishSetup(0)
            } else {
                Log.w(TAG, "AIDL connection failed (code=$code); falling back to broadcast.")
                connection.disconnect()
                client.connectViaBroadcast()
            }
            return Unit
        }

        // The broadcast connect result.
        @JvmStatic
        fun onBroadcastConnectResult(client: MelderelReferrerClientImpl, connection: BroadcastReferrerConnection, code: Int): Any {
            // A connect failure reaches the listener only here, and the broadcast code passes
            // through unchanged, for example 1 on a ping timeout.
            if (code == 0) {
                client.activeConnection = connection
                client.finishSetup(0)
            } else {
                Log.w(TAG, "Broadcast fallback failed too (code=$code).")
                connection.disconnect()
                client.finishSetup(code)
            }
            return Unit
        }
    }
}
