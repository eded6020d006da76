// Stand-in for the legacy Tapsell SDK's native video suggestion.
package ir.tapsell.sdk.models.suggestions;

public class NativeVideoAdSuggestion extends BaseAdSuggestion {
}
