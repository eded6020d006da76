// Stand-in for the legacy Tapsell SDK's suggestion list answer.
package ir.tapsell.sdk.models.suggestionList;

import ir.tapsell.sdk.models.CacheTypeEnum;

import java.util.List;
import java.util.UUID;

public class SuggestionListResponseModel {
    public UUID tapsellUserId;
    public List suggestions;
    public CacheTypeEnum serverSuggestedCacheType;
    public Boolean selectDirectAdRandomly;

    public UUID getTapsellUserId() {
        return tapsellUserId;
    }

    public List getSuggestions() {
        return suggestions;
    }

    public CacheTypeEnum getServerSuggestedCacheType() {
        return serverSuggestedCacheType;
    }

    public Boolean getSelectDirectAdRandomly() {
        return selectDirectAdRandomly;
    }
}
