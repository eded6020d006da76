// Stand-in for the Play services measurement holder that supplies the SessionFlags group.
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SessionFlagsHolder {
    public static final SessionFlagsHolder INSTANCE = new SessionFlagsHolder();
    public final Supplier<Object> supplier = Suppliers.ofInstance((Object) new SessionFlags());
}
