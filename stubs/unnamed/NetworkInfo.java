// Stand-in for the mediation SDK's network info: the current connection type.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkInfo {
    public final Context context;

    public NetworkInfo(Context context) {
        this.context = context;
    }

    public ConnectionType getConnectionType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return ConnectionType.NONE;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? ConnectionType.WIFI : ConnectionType.CELLULAR;
    }
}
