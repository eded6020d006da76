// Stand-in for the mediation SDK's error for a request while the app's status is IN_ACTIVE.
package ir.tapsell.mediation.ad.request.state;

public final class InactiveAppStatusError extends IllegalStateException {
    public static final InactiveAppStatusError a = new InactiveAppStatusError();

    private InactiveAppStatusError() {
        super("The app status is IN_ACTIVE");
    }
}
