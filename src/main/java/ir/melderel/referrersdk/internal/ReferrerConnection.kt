package ir.melderel.referrersdk.internal

import ir.melderel.referrersdk.api.ReferrerDetails

/**
 * One way of reaching Melderel's install referrer: AIDL or broadcasts.
 */
internal interface ReferrerConnection {

    /** Calls [onResult] once, with 0 when connected or another code on failure. */
    fun connect(onResult: (Int) -> Unit)

    fun disconnect()

    @Throws(InterruptedException::class)
    fun getReferrer(): ReferrerDetails?
}
