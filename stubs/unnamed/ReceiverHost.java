// Stand-in for a library's receiver host: the context receivers are registered with.
package unnamed;

import android.content.Context;

public final class ReceiverHost {
    public final Context context;

    public ReceiverHost(Context context) {
        this.context = context;
    }
}
