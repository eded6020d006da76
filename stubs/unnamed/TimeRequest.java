// Stand-in for Play services TrustedTime's request parcel: its options and two flags, written in
// that order.
package unnamed;

import android.os.Parcel;

public class TimeRequest {
    public final RequestOptions options;
    public final boolean flag;
    public boolean enabled;

    public TimeRequest(RequestOptions options, boolean flag) {
        this.options = options;
        this.flag = flag;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.options.first);
        parcel.writeInt(this.options.second);
        parcel.writeInt(this.options.flags);
        parcel.writeInt(this.options.allowNetwork ? 1 : 0);
        parcel.writeInt(this.flag ? 1 : 0);
        parcel.writeInt(this.enabled ? 1 : 0);
    }
}
