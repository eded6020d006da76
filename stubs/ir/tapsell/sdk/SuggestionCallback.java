// Stand-in for the legacy Tapsell SDK's suggestion callback.
package ir.tapsell.sdk;

import ir.tapsell.sdk.models.suggestions.BaseAdSuggestion;

public interface SuggestionCallback {
    void onSuccess(BaseAdSuggestion suggestion);

    void onFailed(String message);
}
