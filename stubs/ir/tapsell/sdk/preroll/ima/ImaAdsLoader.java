// Stand-in for the legacy Tapsell SDK's IMA ads loader for pre-roll ads.
package ir.tapsell.sdk.preroll.ima;

public class ImaAdsLoader {
}
