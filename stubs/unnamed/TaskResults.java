// Stand-in for Play services' Tasks.forResult: a task already complete with the given result.
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskResults {
    public static Task forResult(Object result) {
        return new Task(result, null);
    }
}
