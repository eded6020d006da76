// Stand-in for a library lambda of unknown origin posted to an ExecutionScope's queue; no job
// reaches it, so it only holds its scope and kind.
package unnamed;

public final class ScopedAction implements Runnable {
    public final ExecutionScope scope;
    public final int kind;

    public ScopedAction(ExecutionScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
