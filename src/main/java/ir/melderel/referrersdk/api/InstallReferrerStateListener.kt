package ir.melderel.referrersdk.api

/**
 * Receives the result of [MelderelReferrerClient.startConnection] on the main thread.
 */
interface InstallReferrerStateListener {

    /** 0 means ready; any other code means the connection could not be set up. */
    fun onInstallReferrerSetupFinished(responseCode: Int)

    fun onInstallReferrerServiceDisconnected()
}
