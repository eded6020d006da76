// Stand-in for Play services' Binder proxy base: a parcel for a call and the call by transaction code.
package unnamed;

import android.os.Parcel;

public interface ServiceProxy {
    Parcel obtainParcel();

    void transact(Parcel parcel, int code);
}
