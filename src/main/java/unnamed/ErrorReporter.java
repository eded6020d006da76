package unnamed;

/**
 * Receives errors; report hands each one to onError.
 */
public abstract class ErrorReporter {
    public abstract boolean isRecoverable();

    public abstract void onError(Throwable error);

    public final void report(Throwable error) {
        onError(error);
    }
}
