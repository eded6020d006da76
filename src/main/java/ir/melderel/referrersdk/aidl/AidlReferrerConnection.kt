/*
 * Binds the Melderel install referrer service by explicit package and action, and reads the
 * referrer Bundle through its AIDL interface. connect first checks that the intent resolves, then
 * binds. A failure reports 1 through onResult at once, while success reports 0 later from the
 * inner connection's onServiceConnected. That callback fills the shared service field, which
 * getReferrer needs, so getReferrer only works after 0 arrives. disconnect unbinds and clears both
 * fields.
 */
package ir.melderel.referrersdk.aidl

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import com.melderel.installreferrer.IGetInstallReferrerService
import ir.melderel.referrersdk.api.ReferrerDetails
import ir.melderel.referrersdk.internal.ReferrerConnection
import unnamed.FailureReporter
import unnamed.ResolveFlags

/**
 * [ReferrerConnection] that binds Melderel's install referrer AIDL service.
 * Package "ir.mservices.market"
 * Action "ir.mservices.market.InstallReferrerService.BIND"
 * @param [applicationContext] used for binding the Melderel AIDL service
 * @param [onServiceDisconnected] onServiceDisconnected callback
 */
internal class AidlReferrerConnection(
    private val applicationContext: Context,
    private val onServiceDisconnected: () -> Unit,
) : ReferrerConnection {

    private companion object {
        const val TAG = "AidlReferrerConnection"
    }

    /**
     * Set before bindService and cleared on bind failure or disconnect, so disconnect only unbinds
     * a connection that bindService accepted.
     */
    private var serviceConnection: MelderelServiceConnection? = null
    /**
     * Written by the inner connection's callbacks and read by getReferrer; non-null only between
     * onServiceConnected and either onServiceDisconnected or disconnect.
     */
    private var service: IGetInstallReferrerService? = null

    /**
     * Checked before binding, so a missing or unresolvable Melderel service fails at once through the
     * callback.
     */
    private fun resolvesToService(intent: Intent): Boolean {
        val packageManager = applicationContext.packageManager
        val resolveInfos =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.queryIntentServices(
                    /* intent = */ intent,
                    /* flags = */ ResolveFlags.matchAll(),
                )
            } else {
                // MATCH_DISABLED_COMPONENTS also counts disabled components, so an installed but
                // disabled service passes this check.
                @Suppress("DEPRECATION")
                packageManager.queryIntentServices(
                    /* intent = */ intent,
                    /* flags = */ PackageManager.MATCH_DISABLED_COMPONENTS,
                )
            }
        return resolveInfos.isNotEmpty()
    }

    override fun connect(onResult: (Int) -> Unit) {
        val intent = Intent("ir.mservices.market.InstallReferrerService.BIND")
            .setPackage("ir.mservices.market")
        if (!resolvesToService(intent)) {
            Log.w(TAG, "No resolvable Melderel referrer service for $intent.")
            // The failure code is delivered synchronously, before connect returns.
            onResult.invoke(1)
            return
        }
        val connection = MelderelServiceConnection(onResult)
        serviceConnection = connection
        val success = try {
            applicationContext.bindService(
                /* service = */
                intent,
                /* conn = */
                connection,
                /* flags = */
                Context.BIND_AUTO_CREATE,
            )
        } catch (e: Exception) {
            // An exception such as a SecurityException is treated the same as bindService
            // returning false.
            Log.w(TAG, "Could not bind to the Melderel referrer service.", e)
            false
        }
        if (!success) {
            Log.w(TAG, "Could not bind to the Melderel referrer service.")
            // Cleared so a later disconnect does not try to unbind a connection that was never
            // bound.
            serviceConnection = null
            onResult.invoke(1)
        }
    }

    /**
     * Can be called repeatedly or without connect; both fields are cleared even when unbinding
     * throws.
     */
    override fun disconnect() {
        val connection = serviceConnection
        if (connection != null) {
            try {
                applicationContext.unbindService(connection)
            } catch (e: Throwable) {
                // Ignore unbind failures.
            }
        }
        serviceConnection = null
        service = null
    }

    /**
     * Returns null after reporting when unconnected, when the service answers null, or when
     * response_code is nonzero. A RemoteException is rethrown as IllegalStateException.
     */
    override fun getReferrer(): ReferrerDetails? {
        val localService = service ?: run {
            FailureReporter.report("Service is not connected.")
            return null
        }
        val request = Bundle().apply {
            putString("package_name", applicationContext.packageName)
        }
        val response = try {
            localService.getInstallReferrer(request)
        } catch (e: RemoteException) {
            throw IllegalStateException("Failed to read referrer from Melderel.", e)
        }
        if (response == null) {
            FailureReporter.report("Melderel returned an empty response.")
            return null
        }
        // A missing response_code falls back to 6, which is nonzero, so an answer without the key
        // counts as unavailable.
        val responseCode = response.getInt(
            "response_code",
            6,
        )
        if (responseCode != 0) {
            FailureReporter.report("Referrer unavailable, response_code=$responseCode")
            return null
        }
        return ReferrerDetails(response)
    }

    /**
     * Callbacks arrive on the main thread. onServiceDisconnected clears the binder but keeps the
     * binding registered, so the system may call onServiceConnected again, which invokes
     * setupCallback with 0 a second time.
     */
    private inner class MelderelServiceConnection(
        private val setupCallback: (Int) -> Unit,
    ) : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            this@AidlReferrerConnection.service = IGetInstallReferrerService.Stub.asInterface(service)
            Log.d(TAG, "Connected to Melderel referrer service.")
            setupCallback.invoke(0)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            this@AidlReferrerConnection.service = null
            Log.d(TAG, "Disconnected from Melderel referrer service.")
            this@AidlReferrerConnection.onServiceDisconnected.invoke()
        }
    }
}
