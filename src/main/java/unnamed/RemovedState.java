/*
 * Immutable wrapper marking an item as removed; toString shows Removed[item].
 */
package unnamed;

public final class RemovedState {
    public final Item item;

    public RemovedState(
            Item item
    ) {
        this.item = item;
    }

    @Override
    public final String toString() {
        return "Removed[" + item + "]";
    }

}
