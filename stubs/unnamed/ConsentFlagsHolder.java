// Stand-in for the Play services measurement holder that supplies the ConsentFlags group.
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class ConsentFlagsHolder {
    public static final ConsentFlagsHolder INSTANCE = new ConsentFlagsHolder();
    public final Supplier<Object> supplier = Suppliers.ofInstance((Object) new ConsentFlags());
}
