// Stand-in for Play services' tasks Continuation (a task's outcome turned into a value).
package unnamed;

import com.google.android.gms.tasks.Task;

public interface ResultConsumer {
    Object handle(Task task) throws Exception;
}
