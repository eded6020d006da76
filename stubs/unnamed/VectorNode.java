// Stand-in for androidx.vectordrawable's VObject: a node (group or path) of a vector drawable's tree.
package unnamed;

public abstract class VectorNode {
    public String name;
}
