// Stand-in for the Play services measurement holder that supplies the UploadFlags group.
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class UploadFlagsHolder {
    public static final UploadFlagsHolder INSTANCE = new UploadFlagsHolder();
    public final Supplier<Object> supplier = Suppliers.ofInstance((Object) new UploadFlags());
}
