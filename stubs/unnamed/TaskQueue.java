// Stand-in for a library task queue of unknown origin: post and submit run the task (a Runnable or a
// kotlin Function0) on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class TaskQueue {
    public void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void submit(Object task) {
        post(task instanceof Runnable ? (Runnable) task : ((kotlin.jvm.functions.Function0) task)::invoke);
    }
}
