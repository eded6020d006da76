// Stand-in for the legacy Tapsell SDK's show options.
package ir.tapsell.sdk;

public final class TapsellShowOptions {
}
