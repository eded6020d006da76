/*
 * Singleton Supplier whose get always returns the one SharedHelper created when INSTANCE is
 * initialized.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SharedHelperSupplier implements Supplier {
    public static final SharedHelperSupplier INSTANCE = new SharedHelperSupplier();
    public final Supplier supplier;

    public SharedHelperSupplier() {
        // ofInstance keeps this single object, so nothing is created per get.
        this.supplier = Suppliers.ofInstance(new SharedHelper());
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.supplier.get();
    }
}
