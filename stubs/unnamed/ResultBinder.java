// Stand-in for androidx.core's IResultReceiver: the binder a result receiver is reached through.
package unnamed;

import android.os.IInterface;

public interface ResultBinder extends IInterface {
}
