// Stand-in for the shared backing array of the collection views that MultiIterator walks.
package unnamed;

public final class ArrayHolder {
    public final Object[] array;

    public ArrayHolder(Object[] array) {
        this.array = array;
    }
}
