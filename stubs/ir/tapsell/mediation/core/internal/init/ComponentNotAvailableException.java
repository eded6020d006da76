// Stand-in for the mediation SDK core's error for a component that is not registered.
package ir.tapsell.mediation.core.internal.init;

public final class ComponentNotAvailableException extends RuntimeException {
    public ComponentNotAvailableException(String message) {
        super(message);
    }
}
