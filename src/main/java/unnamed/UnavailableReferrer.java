package unnamed;

/**
 * The market app cannot give a referrer (missing, too old, or not answering); no retry.
 */
public final class UnavailableReferrer extends ReferrerResult {
    public static final UnavailableReferrer INSTANCE = new UnavailableReferrer();
}
