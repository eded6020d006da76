// Stand-in for Play services' Tasks helpers: a failed task, and the result of a finished one.
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TaskAwaiter {
    public static AppSetTask forException(Exception exception) {
        return new AppSetTask(null, exception);
    }

    public static Object await(AppSetTask task) throws ExecutionExceptionWrapper {
        if (task.exception != null) {
            throw new ExecutionExceptionWrapper(task.exception);
        }
        return task.result;
    }

    /** Play services' await throws ExecutionException; unchecked here so callers need not declare it. */
    public static final class ExecutionExceptionWrapper extends RuntimeException {
        public ExecutionExceptionWrapper(Exception cause) {
            super(new ExecutionException(cause));
        }
    }
}
