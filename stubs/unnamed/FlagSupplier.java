// Stand-in for Play services measurement's flag Supplier.
package unnamed;

public interface FlagSupplier {
    Object get();
}
