package ir.melderel.referrersdk.api

import android.content.Context
import ir.melderel.referrersdk.client.MelderelReferrerClientImpl

/**
 * The public interface of the Melderel Referrer SDK.
 * Use [newBuilder] to create an instance of the MelderelReferrerClient.
 * Then use [startConnection] to begin the service connection.
 * Use [getInstallReferrer] to receive the [ReferrerDetails] object when the connection is established.
 */
abstract class MelderelReferrerClient internal constructor() {

    abstract val isReady: Boolean

    abstract val connectionState: Int

    abstract fun startConnection(listener: InstallReferrerStateListener)

    abstract fun endConnection()

    @Throws(InterruptedException::class)
    abstract fun getInstallReferrer(): ReferrerDetails

    /**
     * Builder to build the appropriate [MelderelReferrerClient].
     */
    class Builder internal constructor(private val context: Context) {
        /**
         * @return An instance of the MelderelReferrerClient.
         */
        fun build(): MelderelReferrerClient {
            // Each build() creates a new client with its own connection.
            return MelderelReferrerClientImpl(context)
        }
    }

    companion object {
        /**
         * Creates a [Builder].
         */
        @JvmStatic
        fun newBuilder(context: Context): Builder {
            // The Builder constructor is internal, so outside this module this is the only way to
            // get one.
            return Builder(context)
        }
    }
}
