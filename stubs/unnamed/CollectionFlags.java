// Stand-in for a Play services measurement flag group (collection flags): each flag is a supplier of
// its default value, off.
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class CollectionFlags {
    public static final Supplier<Object> primaryFlag = Suppliers.ofInstance((Object) Boolean.FALSE);
    public static final Supplier<Object> secondaryFlag = Suppliers.ofInstance((Object) Boolean.FALSE);
}
