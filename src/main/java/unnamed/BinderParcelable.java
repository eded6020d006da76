/*
 * Parcelable whose parcel form is just a binder, created lazily on the first write and reused for
 * every later write.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderParcelable implements Parcelable {
    final public static Creator<BinderParcelable> CREATOR = new BinderParcelableCreator(13);

    public ResultBinder binder;

    /**
     * No-op by default; subclasses can override it to receive a result code and bundle.
     */
    public void onResult(int resultCode, Bundle resultData) {
    }

    @Override
    final public int describeContents() {
        return 0;
    }

    @Override
    final public void writeToParcel(Parcel out, int flags) {
        // The lock makes concurrent writes share a single ResultBinderImpl instead of each
        // creating one.
        synchronized (this) {
            ResultBinder resultBinder = this.binder;
            if (resultBinder == null) {
                resultBinder = new ResultBinderImpl(this);
                this.binder = resultBinder;
            }
            out.writeStrongBinder(resultBinder.asBinder());
        }
    }

}
