/*
 * Singleton Supplier whose get always returns the one SharedInstance created when INSTANCE is
 * initialized.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SharedInstanceSupplier implements Supplier {
    public static final SharedInstanceSupplier INSTANCE = new SharedInstanceSupplier();
    public final Supplier supplier;

    public SharedInstanceSupplier() {
        // ofInstance keeps this single object, so every caller of get shares it.
        this.supplier = Suppliers.ofInstance(new SharedInstance());
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.supplier.get();
    }
}
