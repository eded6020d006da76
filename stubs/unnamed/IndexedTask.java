// Stand-in for R8's merged runnable of the player view; kind 16 is MediaPreparedForwarder's posted step, which marks the view ready.
package unnamed;

public final class IndexedTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public IndexedTask(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        ((MediaPreparedForwarder) owner).view.ready = true;
    }
}
