// Stand-in for the mediation SDK's ad revenue (value and currency).
package ir.tapsell.mediation.adnetwork.adapter;

import java.util.Objects;

public final class AdRevenue {
    public final double value;
    public final String currency;

    public AdRevenue(double value, String currency) {
        this.value = value;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdRevenue && ((AdRevenue) other).value == value && Objects.equals(((AdRevenue) other).currency, currency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, currency);
    }
}
