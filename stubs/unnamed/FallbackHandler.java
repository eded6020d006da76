// Stand-in for a kind-numbered handler of unknown origin (an R8-merged class; kind picks its role).
package unnamed;

public class FallbackHandler {
    public final int kind;

    public FallbackHandler(int kind) {
        this.kind = kind;
    }
}
