// Stand-in for the mediation server's waterfall of a zone by ad format: its id and its steps.
package ir.tapsell.mediation.network.model;

import java.util.List;

public abstract class WaterfallResponse {
    public String zoneId;
    public String waterfallId;
    public List<RawAdNetworkAdConfig> steps;

    public static final class Rewarded extends WaterfallResponse {
    }

    public static final class Interstitial extends WaterfallResponse {
    }

    public static final class Banner extends WaterfallResponse {
    }

    public static final class Native extends WaterfallResponse {
    }

    public static final class PreRoll extends WaterfallResponse {
    }
}
