package ir.melderel.referrersdk.api

import android.os.Bundle

/**
 * Encapsulates data describing an install referrer on the device.
 */
class ReferrerDetails(private val bundle: Bundle) {

    /**
     * The keys name entries in the Bundle passed in. A missing timestamp reads as 0, and a missing
     * referrer reads as an empty string.
     */
    companion object {
        const val KEY_INSTALL_REFERRER = "install_referrer"
        const val KEY_INSTALL_BEGIN_TIMESTAMP = "install_begin_timestamp_seconds"
        const val KEY_REFERRER_CLICK_TIMESTAMP = "referrer_click_timestamp_seconds"
    }

    /**
     * The referrer string, or an empty string when none is present.
     */
    val installReferrer: String
        get() = bundle.getString(KEY_INSTALL_REFERRER) ?: ""

    /**
     * The start timestamp of the app install (in seconds).
     */
    val installBeginTimestampSeconds: Long
        get() = bundle.getLong(KEY_INSTALL_BEGIN_TIMESTAMP)

    /**
     * The referrer click timestamp (in seconds).
     */
    val referrerClickTimestampSeconds: Long
        get() = bundle.getLong(KEY_REFERRER_CLICK_TIMESTAMP)

    /**
     * Every getter reads the Bundle again, so the output reflects its current contents.
     */
    override fun toString(): String {
        return "ReferrerDetails(installReferrer='$installReferrer', referrerClickTimestampSeconds=$referrerClickTimestampSeconds, installBeginTimestampSeconds=$installBeginTimestampSeconds)"
    }
}
