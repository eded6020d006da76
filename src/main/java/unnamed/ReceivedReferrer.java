/*
 * Carries the install referrer details from a successful lookup, one of the ReferrerResult
 * outcomes.
 */
package unnamed;

import ir.melderel.referrersdk.api.ReferrerDetails;

/**
 * The referrer was read.
 */
public final class ReceivedReferrer extends ReferrerResult {
    public final ReferrerDetails details;

    public ReceivedReferrer(ReferrerDetails details) {
        this.details = details;
    }
}
