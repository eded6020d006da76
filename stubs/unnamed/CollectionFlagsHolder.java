// Stand-in for the Play services measurement holder that supplies the CollectionFlags group.
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class CollectionFlagsHolder {
    public static final CollectionFlagsHolder INSTANCE = new CollectionFlagsHolder();
    public final Supplier<Object> supplier = Suppliers.ofInstance((Object) new CollectionFlags());
}
