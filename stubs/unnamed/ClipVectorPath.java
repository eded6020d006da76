// Stand-in for androidx.vectordrawable's VClipPath: a path that only clips what follows it.
package unnamed;

public class ClipVectorPath extends VectorPath {
    public ClipVectorPath() {
    }

    public ClipVectorPath(ClipVectorPath copy) {
        super(copy);
    }
}
