// Stand-in for Play services' callback Binder handed to a remote call: hands the reply to the target.
package unnamed;

import android.os.Binder;
import android.os.Parcel;

public final class RemoteCallback extends Binder {
    public final CallbackTarget target;
    public final ResultHolder holder;

    public RemoteCallback(CallbackTarget target, ResultHolder holder) {
        this.target = target;
        this.holder = holder;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int status = data.readInt();
        holder.result = data.readString();
        target.onResult(status, holder.result);
        return true;
    }
}
