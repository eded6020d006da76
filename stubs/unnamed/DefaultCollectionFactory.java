// Stand-in for Gson's default collection and map ObjectConstructors, one kind per implementation type.
package unnamed;

public final class DefaultCollectionFactory implements ObjectFactory {
    public final int kind;

    public DefaultCollectionFactory(int kind) {
        this.kind = kind;
    }
}
