// Stand-in for the mediation SDK's ad network holder and its network names.
package ir.tapsell.mediation.adnetwork;

public final class AdNetwork {
    public enum AdNetworkType {
        Legacy
    }
}
