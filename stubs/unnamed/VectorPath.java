// Stand-in for androidx.vectordrawable's VPath: path data as nodes, and its fill type (0 winding,
// else even-odd).
package unnamed;

public abstract class VectorPath extends VectorNode {
    public PathSegmentNode[] nodes;
    public int fillType = 0;

    public VectorPath() {
    }

    public VectorPath(VectorPath copy) {
        this.name = copy.name;
        this.fillType = copy.fillType;
        this.nodes = PathSegmentNode.deepCopy(copy.nodes);
    }
}
