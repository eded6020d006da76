package unnamed;

/**
 * The outcome of one install referrer attempt: ReceivedReferrer, UnavailableReferrer or
 * PendingReferrer.
 */
public abstract class ReferrerResult {
}
