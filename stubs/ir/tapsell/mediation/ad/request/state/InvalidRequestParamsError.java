// Stand-in for the mediation SDK's error for a request with invalid extra params.
package ir.tapsell.mediation.ad.request.state;

public final class InvalidRequestParamsError extends IllegalArgumentException {
    public InvalidRequestParamsError() {
        super("Invalid request params");
    }
}
