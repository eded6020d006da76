// Stand-in for a node of a component tree: it knows its parent.
package unnamed;

public abstract class ComponentNode {
    public final ComponentNode parent;

    public ComponentNode(ComponentNode parent) {
        this.parent = parent;
    }
}
