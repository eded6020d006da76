// Stand-in for a library Supplier (origin unknown).
package unnamed;

public interface ValueSupplier {
    Object get();
}
