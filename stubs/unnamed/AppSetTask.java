// Stand-in for Play services' Task as AppSet uses it: a finished result or failure; continueWith maps it.
package unnamed;

import java.util.concurrent.Executor;

public final class AppSetTask {
    public final Object result;
    public final Exception exception;

    public AppSetTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public AppSetTask continueWith(Executor executor, ContinuationAdapter continuation) {
        try {
            return new AppSetTask(continuation.then(this), null);
        } catch (Exception e) {
            return new AppSetTask(null, e);
        }
    }
}
