// Stand-in for the mediation SDK's cached service supplier on a dispatcher.
package unnamed;

public final class CachedSupplier {
    public static final Object Companion = new Object();
    public final Dispatcher dispatcher;

    public CachedSupplier(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
