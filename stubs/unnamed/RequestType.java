// Stand-in for the mediation SDK's ad request types.
package unnamed;

public enum RequestType {
    REWARDED,
    INTERSTITIAL,
    BANNER,
    NATIVE,
    PRE_ROLL
}
