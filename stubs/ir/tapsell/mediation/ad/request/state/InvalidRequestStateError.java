// Stand-in for the mediation SDK's error for a request in an unexpected state.
package ir.tapsell.mediation.ad.request.state;

public final class InvalidRequestStateError extends IllegalStateException {
    public InvalidRequestStateError(String message) {
        super(message);
    }
}
