// Stand-in for the mediation SDK's error for an ad id that no network holds.
package ir.tapsell.mediation.adnetwork.adapter;

public final class AdNotFoundException extends IllegalStateException {
    public AdNotFoundException(String message) {
        super(message);
    }
}
