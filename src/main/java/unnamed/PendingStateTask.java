/*
 * Runnable tied to one StateOperation in an OperationQueue; kind picks between applying its state
 * and dropping it from the queue.
 */
package unnamed;

public final class PendingStateTask implements Runnable {
    public final int kind;
    public final OperationQueue host;
    public final StateOperation entry;

    public PendingStateTask(OperationQueue host, StateOperation entry, int kind) {
        this.kind = kind;
        this.host = host;
        this.entry = entry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Applies only while the entry is still pending, so an entry removed before this
                // runs is skipped.
                if (this.host.pending.contains(this.entry)) {
                    this.entry.targetState.applyState(this.entry.owner.target);
                }
                return;
            default:
                // Removes the entry from both collections.
                this.host.pending.remove(this.entry);
                this.host.active.remove(this.entry);
                return;
        }
    }
}
