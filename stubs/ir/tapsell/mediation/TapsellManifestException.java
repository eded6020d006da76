// Stand-in for the mediation SDK's error for a missing or malformed manifest entry.
package ir.tapsell.mediation;

public final class TapsellManifestException extends RuntimeException {
    public TapsellManifestException(String message) {
        super(message);
    }
}
