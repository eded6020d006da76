// Stand-in for the mediation SDK legacy adapter's native video helper.
package unnamed;

public final class NativeVideoHelper {
    public final int kind;

    public NativeVideoHelper(int kind) {
        this.kind = kind;
    }
}
