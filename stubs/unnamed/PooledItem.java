// Stand-in for an item the solver keeps in an ObjectPool (ConstraintLayout's solver rows).
package unnamed;

public class PooledItem {
}
