// Stand-in for the mediation SDK's wrapper of an uncaught SDK exception.
package ir.tapsell.mediation.core;

public final class TapsellUnhandledException extends RuntimeException {
    public TapsellUnhandledException(String message, Throwable cause) {
        super(message, cause);
    }
}
