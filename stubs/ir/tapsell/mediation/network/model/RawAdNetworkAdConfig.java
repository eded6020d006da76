// Stand-in for the mediation server's ad network step by ad format: the network, its zone and the config id.
package ir.tapsell.mediation.network.model;

public abstract class RawAdNetworkAdConfig {
    public String adNetwork;
    public String zoneId;
    public String configId;

    public static final class Rewarded extends RawAdNetworkAdConfig {
    }

    public static final class Interstitial extends RawAdNetworkAdConfig {
    }

    public static final class AppOpen extends RawAdNetworkAdConfig {
    }

    public static final class Banner extends RawAdNetworkAdConfig {
    }

    public static final class Native extends RawAdNetworkAdConfig {
    }

    public static final class PreRoll extends RawAdNetworkAdConfig {
    }
}
