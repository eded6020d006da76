// Stand-in for a Play services measurement flag group (session flags): each flag is a supplier of
// its default value, off.
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class SessionFlags {
    public static final Supplier<Object> flag = Suppliers.ofInstance((Object) Boolean.FALSE);
}
