// Stand-in for Glide's CallbackException: wraps what a request callback threw.
package unnamed;

public final class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
