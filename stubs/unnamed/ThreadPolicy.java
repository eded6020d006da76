// Stand-in for the mediation SDK's dispatcher policy (its kind).
package unnamed;

public final class ThreadPolicy {
    public final int kind;
    public final Dispatcher dispatcher;

    public ThreadPolicy(int kind) {
        this.kind = kind;
        this.dispatcher = new Dispatcher(kind);
    }
}
