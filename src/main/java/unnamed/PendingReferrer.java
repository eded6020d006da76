package unnamed;

/**
 * The referrer could not be read this time; a later start tries again.
 */
public final class PendingReferrer extends ReferrerResult {
    public static final PendingReferrer INSTANCE = new PendingReferrer();
}
