// Stand-in for Play services TrustedTime's ITrustedTimeService proxy: sends a one-way call to the
// bound service.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class TrustedTimeService {
    public final IBinder remote;

    public TrustedTimeService(IBinder remote) {
        this.remote = remote;
    }

    public void transact(Parcel data, int code) {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw e.rethrowFromSystemServer();
        } finally {
            data.recycle();
        }
    }
}
