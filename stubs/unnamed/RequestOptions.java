// Stand-in for Play services TrustedTime's request options: two limits, a flag word and whether
// the network may be used.
package unnamed;

public class RequestOptions {
    public final int first;
    public final int second;
    public final int flags;
    public final boolean allowNetwork;

    public RequestOptions(int first, int second, int flags, boolean allowNetwork) {
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.allowNetwork = allowNetwork;
    }
}
