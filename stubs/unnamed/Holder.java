// Stand-in for a set view holding a SmallBits or LargeBits table, walked by MultiIterator kind 1 or 3.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class Holder extends AbstractSet {
    public final Object value;

    public Holder(SmallBits value) {
        this.value = value;
    }

    @Override
    public Iterator iterator() {
        return new MultiIterator(this, value instanceof LargeBits ? 3 : 1);
    }

    @Override
    public int size() {
        return ((SmallBits) value).size;
    }
}
