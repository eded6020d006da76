/*
 * An OutboundResult that carries only an error message string.
 */
package unnamed;

public final class ErrorOutbound extends OutboundResult {
    public final String error;

    public ErrorOutbound(String error) {
        this.error = error;
    }
}
