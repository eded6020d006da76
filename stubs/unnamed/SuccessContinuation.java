// Stand-in for Play services' tasks SuccessContinuation (a value turned into a task).
package unnamed;

import com.google.android.gms.tasks.Task;

public interface SuccessContinuation {
    Task then(Object value);
}
