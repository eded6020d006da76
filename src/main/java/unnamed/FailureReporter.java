package unnamed;

import android.util.Log;

/**
 * Reports a failure that is handled where it happens. The referrer client reports its messages
 * through the static report.
 */
public interface FailureReporter {
    void reportFailure(Exception exception);

    static void report(String message) {
        Log.w("MelderelReferrer", message);
    }
}
