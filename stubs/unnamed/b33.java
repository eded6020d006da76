// Stand-in for Play services' Task (obfuscated as b33): a finished result or failure; f chains a step, d and c listen.
package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class b33 {
    public final Object result;
    public final Exception failure;

    public b33(Object result, Exception failure) {
        this.result = result;
        this.failure = failure;
    }

    public b33 f(Executor executor, Object step) {
        if (failure != null) {
            return this;
        }
        try {
            return new b33(((Function1) step).invoke(result), null);
        } catch (Exception e) {
            return new b33(null, e);
        }
    }

    public b33 d(Executor executor, Object listener) {
        if (failure == null) {
            executor.execute(() -> ((Function1) listener).invoke(result));
        }
        return this;
    }

    public b33 c(Executor executor, Object listener) {
        if (failure != null) {
            executor.execute(() -> ((FailureReporter) listener).reportFailure(failure));
        }
        return this;
    }
}
