/*
 * Reports errors by handing each throwable to a stored Kotlin callback, and declares every error
 * unrecoverable.
 */
package unnamed;

public final class CallbackErrorReporter extends ErrorReporter {
    public final kotlin.jvm.functions.Function1 errorCallback;

    public CallbackErrorReporter(kotlin.jvm.functions.Function1 errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public final boolean isRecoverable() {
        return false;
    }

    @Override
    public final void onError(Throwable value) {
        // Exceptions thrown by the callback propagate to the caller.
        this.errorCallback.invoke(value);
    }
}
