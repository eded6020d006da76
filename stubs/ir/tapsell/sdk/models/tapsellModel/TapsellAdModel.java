// Stand-in for the legacy Tapsell SDK's TapsellAdModel: a cached ad and the suggestion it came
// with, whose zone type says what kind of ad it is.
package ir.tapsell.sdk.models.tapsellModel;

import ir.tapsell.sdk.TapsellAd;
import ir.tapsell.sdk.models.AdTypeEnum;

public class TapsellAdModel extends TapsellAd {
    public final Suggestion adSuggestion;

    public TapsellAdModel(AdTypeEnum zoneType) {
        this.adSuggestion = new Suggestion(zoneType);
    }

    public Suggestion getAdSuggestion() {
        return this.adSuggestion;
    }

    public static class Suggestion {
        public final AdTypeEnum zoneType;

        public Suggestion(AdTypeEnum zoneType) {
            this.zoneType = zoneType;
        }

        public AdTypeEnum getZoneType() {
            return this.zoneType;
        }
    }
}
