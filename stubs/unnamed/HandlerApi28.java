// Stand-in for androidx.core's HandlerCompat API 28 path: an asynchronous Handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerApi28 {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
