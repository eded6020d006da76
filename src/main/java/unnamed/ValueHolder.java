/*
 * Serializable mutable box for one object; its text is the value's text, or "null" when the value
 * is null.
 */
package unnamed;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
