// Stand-in for androidx.core's PathParser.PathDataNode: one path command letter and its numbers.
package unnamed;

public final class PathSegmentNode {
    public final char type;
    public final float[] params;

    public PathSegmentNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public static PathSegmentNode[] deepCopy(PathSegmentNode[] nodes) {
        if (nodes == null) {
            return null;
        }
        PathSegmentNode[] copy = new PathSegmentNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copy[i] = new PathSegmentNode(nodes[i].type, nodes[i].params.clone());
        }
        return copy;
    }
}
