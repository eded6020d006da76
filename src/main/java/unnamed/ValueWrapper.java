/*
 * A BaseValue holding one ValueDelegate, fixed at construction and publicly readable.
 */
package unnamed;

public final class ValueWrapper extends BaseValue {

    public  final ValueDelegate delegate;

    public ValueWrapper(ValueDelegate delegate) {
        this.delegate = delegate;
    }
}
