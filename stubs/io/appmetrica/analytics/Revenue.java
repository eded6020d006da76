// Stand-in for io.appmetrica.analytics.Revenue: holds what the app sets.
package io.appmetrica.analytics;

import java.util.Currency;

/**
 * Unlike the SDK's Revenue, this one has no receipt for purchase validation.
 */
public class Revenue {
    public final long priceMicros;
    public final Currency currency;
    public final String productID;
    public final Integer quantity;
    public final String payload;

    Revenue(Builder builder) {
        this.priceMicros = builder.priceMicros;
        this.currency = builder.currency;
        this.productID = builder.productID;
        this.quantity = builder.quantity;
        this.payload = builder.payload;
    }

    public static Builder newBuilder(long priceMicros, Currency currency) {
        return new Builder(priceMicros, currency);
    }

    public static class Builder {
        final long priceMicros;
        final Currency currency;
        String productID;
        Integer quantity;
        String payload;

        Builder(long priceMicros, Currency currency) {
            this.priceMicros = priceMicros;
            this.currency = currency;
        }

        public Builder withProductID(String productID) {
            this.productID = productID;
            return this;
        }

        public Builder withQuantity(Integer quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder withPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public Revenue build() {
            return new Revenue(this);
        }
    }
}
