package unnamed;

/**
 * A purchase that did not complete, with the billing client's message.
 */
public final class PurchaseFailure {
    public final String message;

    public PurchaseFailure(String message) {
        this.message = message;
    }
}
