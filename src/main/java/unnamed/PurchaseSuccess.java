package unnamed;

/**
 * A finished purchase, handed to the page's purchase callback. orderId may be null.
 */
public final class PurchaseSuccess {
    public final String sku;
    public final String token;
    public final String orderId;

    public PurchaseSuccess(String sku, String token, String orderId) {
        this.sku = sku;
        this.token = token;
        this.orderId = orderId;
    }
}
