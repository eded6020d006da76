// Stand-in for the legacy Tapsell SDK's ad suggestion: its creative, and the "filled" report.
package ir.tapsell.sdk.models.suggestions;

import android.content.Context;

public class BaseAdSuggestion {
    public static class Creative {
        public boolean valid = true;

        public boolean isValid() {
            return valid;
        }
    }

    public Creative creative;
    public boolean filledReported;

    public Creative getCreative() {
        return creative;
    }

    public void reportAdIsFilled(Context context) {
        filledReported = true;
    }
}
