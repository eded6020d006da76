// Stand-in for Play services' Tasks.forException as continuations use it: a task already failed
// with the given task's exception.
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskFailures {
    public static Task forward(Task task) {
        return new Task(null, task.getException());
    }
}
