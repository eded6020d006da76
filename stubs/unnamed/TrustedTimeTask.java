// Stand-in for Play services' Task as the trusted-time client uses it: a finished result or failure; f chains a step, d and c listen.
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class TrustedTimeTask {
    public final Object result;
    public final Exception failure;

    public TrustedTimeTask(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public TrustedTimeTask f(Executor executor, Object step) {
        if (failure != null) {
            return this;
        }
        try {
            return new TrustedTimeTask(((Function1) step).invoke(result), null);
        } catch (Exception e) {
            return new TrustedTimeTask(null, e);
        }
    }

    public TrustedTimeTask d(Executor executor, Object listener) {
        if (failure == null) {
            executor.execute(() -> ((Function1) listener).invoke(result));
        }
        return this;
    }

    public TrustedTimeTask c(Executor executor, Object listener) {
        if (failure != null) {
            executor.execute(() -> ((FailureReporter) listener).reportFailure(failure));
        }
        return this;
    }
}
