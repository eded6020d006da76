// Stand-in for the Melderel billing client's Purchase (billing service, not rebuilt): an owned product with its token and order id.
package ir.melderel.billingclient.util;

public class Purchase {
    private final String sku;
    private final String token;
    private final String orderId;

    public Purchase(String sku, String token, String orderId) {
        this.sku = sku;
        this.token = token;
        this.orderId = orderId;
    }

    public String getSku() {
        return sku;
    }

    public String getToken() {
        return token;
    }

    public String getOrderId() {
        return orderId;
    }
}
