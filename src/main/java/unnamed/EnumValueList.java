/*
 * Read-only list view that turns each int in values into a ValueKind on every get, converting
 * nothing up front.
 */
package unnamed;

import java.util.AbstractList;

public final class EnumValueList extends AbstractList {
    public final IntValues values;
    public final IntConverter converter;

    public EnumValueList(IntValues values, IntConverter converter) {
        this.values = values;
        this.converter = converter;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // Assumes values is an IntArrayValues; converter is only null-checked, and fromNumber does
        // the mapping.
        int number = ((IntArrayValues) this.values).getInt(i);
        ((ValueKindConverter) this.converter).getClass();
        ValueKind kind = ValueKind.fromNumber(number);
        // Unrecognized numbers become UNKNOWN, so get never returns null.
        return kind == null ? ValueKind.UNKNOWN : kind;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return this.values.size();
    }
}
