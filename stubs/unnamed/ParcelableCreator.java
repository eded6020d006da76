// Stand-in for R8's merged Parcelable.Creator: kind 10 is PrivFrame's, the only kind built here.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new PrivFrame(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new PrivFrame[size];
    }
}
