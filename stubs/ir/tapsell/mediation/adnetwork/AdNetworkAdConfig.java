// Stand-in for the mediation SDK's ad network step config by ad format: the network and its zone.
package ir.tapsell.mediation.adnetwork;

public abstract class AdNetworkAdConfig {
    public String adNetwork;
    public String zoneId;

    public static final class Rewarded extends AdNetworkAdConfig {
    }

    public static final class Interstitial extends AdNetworkAdConfig {
    }

    public static final class AppOpen extends AdNetworkAdConfig {
    }

    public static final class Banner extends AdNetworkAdConfig {
    }

    public static final class Native extends AdNetworkAdConfig {
    }

    public static final class PreRoll extends AdNetworkAdConfig {
    }
}
