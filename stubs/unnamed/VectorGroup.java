// Stand-in for androidx.vectordrawable's VGroup: child groups and paths drawn under the group's
// local transform; combinedMatrix is the transform from the root, set while drawing.
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

public class VectorGroup extends VectorNode {
    public final ArrayList<VectorNode> children = new ArrayList<>();
    public final Matrix combinedMatrix = new Matrix();
    public final Matrix localMatrix = new Matrix();

    public VectorGroup() {
    }

    // Deep copy; named groups and paths of the copy are registered in names.
    public VectorGroup(VectorGroup copy, NameMap names) {
        this.name = copy.name;
        this.localMatrix.set(copy.localMatrix);
        for (VectorNode child : copy.children) {
            VectorNode node;
            if (child instanceof VectorGroup) {
                node = new VectorGroup((VectorGroup) child, names);
            } else if (child instanceof FullVectorPath) {
                node = new FullVectorPath((FullVectorPath) child);
            } else {
                node = new ClipVectorPath((ClipVectorPath) child);
            }
            this.children.add(node);
            if (node.name != null) {
                names.put(node.name, node);
            }
        }
    }
}
