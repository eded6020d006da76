package unnamed;

/**
 * One owned purchase in the list that restorePurchases hands to the page. orderId may be null.
 */
public final class PurchaseRecord {
    public final String sku;
    public final String token;
    public final String orderId;

    public PurchaseRecord(String sku, String token, String orderId) {
        this.sku = sku;
        this.token = token;
        this.orderId = orderId;
    }
}
