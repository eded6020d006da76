// Stand-in for androidx.core's ResultReceiver.MyResultReceiver: transaction 1 carries a result
// code and a Bundle to the receiver's onResult.
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class ResultBinderImpl extends Binder implements ResultBinder {
    public static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";
    public final BinderParcelable receiver;

    public ResultBinderImpl(BinderParcelable receiver) {
        this.receiver = receiver;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int resultCode = data.readInt();
        Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        this.receiver.onResult(resultCode, bundle);
        return true;
    }
}
