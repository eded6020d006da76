// Stand-in for the component a BaseComponentHolder holds, below its parent node.
package unnamed;

public class HostComponent {
    public final ComponentNode parent;

    public HostComponent(ComponentNode parent) {
        this.parent = parent;
    }
}
