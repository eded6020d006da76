// Stand-in for the mediation SDK core's time value: an amount in a unit.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeValue implements Comparable<TimeValue> {
    public final long amount;
    public final TimeUnit unit;

    public TimeValue(long amount, TimeUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public long toMillis() {
        return unit.toMillis(amount);
    }

    public String format() {
        return amount + " " + unit.name().toLowerCase();
    }

    @Override
    public int compareTo(TimeValue other) {
        return Long.compare(toMillis(), other.toMillis());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeValue && ((TimeValue) other).toMillis() == toMillis();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(toMillis());
    }

    @Override
    public String toString() {
        return format();
    }
}
