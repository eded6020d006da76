// Stand-in for Play services' AppSet service proxy over its Binder.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteService implements ServiceProxy {
    public final IBinder binder;
    public final String descriptor;

    public RemoteService(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    @Override
    public void transact(Parcel parcel, int code) {
        try {
            binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // Wraps the RemoteException here, whereas Play services' proxy passes it to its caller
            // unchanged.
            throw new IllegalStateException(e);
        } finally {
            parcel.recycle();
        }
    }
}
