/*
 * Holds one purchase the page reports, as EventReporter reads it: price and currency, product,
 * quantity, payload, order id, token, and any extra params as JSON.
 */
package unnamed;

import java.util.Currency;

import org.json.JSONObject;

/**
 * A purchase the page reports, as EventReporter reads it.
 */
public final class PurchaseInfo {
    public final double price;
    public final Currency currency;
    public final String productId;
    /**
     * A boxed Integer, so unlike price it may be null.
     */
    public final Integer quantity;
    public final String payload;
    public final String orderId;
    public final String token;
    public final JSONObject params;

    public PurchaseInfo(double price, Currency currency, String productId, Integer quantity, String payload, String orderId, String token, JSONObject params) {
        this.price = price;
        this.currency = currency;
        this.productId = productId;
        this.quantity = quantity;
        this.payload = payload;
        this.orderId = orderId;
        this.token = token;
        this.params = params;
    }
}
