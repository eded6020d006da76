// Stand-in for the legacy Tapsell SDK's native video suggestion list answer.
package ir.tapsell.sdk.models.suggestionList;

public class SuggestionListNativeVideoResponseModel extends SuggestionListResponseModel {
}
