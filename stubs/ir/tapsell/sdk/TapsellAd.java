// Stand-in for the legacy Tapsell SDK's TapsellAd: an ad handed to a request listener.
package ir.tapsell.sdk;

public class TapsellAd {
}
