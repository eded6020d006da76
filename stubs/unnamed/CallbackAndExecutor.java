// Stand-in for Glide's EngineJob.ResourceCallbackAndExecutor: a request's callback and the
// executor it runs on; equal when the request is.
package unnamed;

import com.bumptech.glide.request.SingleRequest;

import java.util.concurrent.Executor;

public final class CallbackAndExecutor {
    public final SingleRequest callback;
    public final Executor executor;

    public CallbackAndExecutor(SingleRequest callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CallbackAndExecutor && ((CallbackAndExecutor) obj).callback.equals(callback);
    }

    @Override
    public int hashCode() {
        return callback.hashCode();
    }
}
