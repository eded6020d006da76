// Stand-in for Gson's UnsafeAllocator-backed ObjectConstructor.
package unnamed;

public final class UnsafeAllocatorFactory implements ObjectFactory {
    public final Class type;

    public UnsafeAllocatorFactory(Class type) {
        this.type = type;
    }
}
