// Stand-in for androidx.core's ResultReceiver CREATOR (R8 merged creators under one class; kind
// picks the type, 13 the result receiver): it reads back the receiver's binder.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderParcelableCreator implements Parcelable.Creator<BinderParcelable> {
    public final int kind;

    public BinderParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BinderParcelable createFromParcel(Parcel in) {
        IBinder remote = in.readStrongBinder();
        BinderParcelable parcelable = new BinderParcelable();
        parcelable.binder = () -> remote;
        return parcelable;
    }

    @Override
    public BinderParcelable[] newArray(int size) {
        return new BinderParcelable[size];
    }
}
