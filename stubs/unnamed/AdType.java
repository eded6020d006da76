// Stand-in for the mediation SDK's ad formats.
package unnamed;

public enum AdType {
    REWARDED,
    INTERSTITIAL,
    BANNER,
    NATIVE,
    PRE_ROLL
}
