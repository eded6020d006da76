// Stand-in for WorkManager's NetworkRequestCompat: the network request a constraint asks for, if any.
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequestHolder {
    public final NetworkRequest request;

    public NetworkRequestHolder(NetworkRequest request) {
        this.request = request;
    }
}
