// Stand-in for the mediation SDK's dispatcher: its running task executor.
package unnamed;

public final class Dispatcher {
    public final Object executor = new TaskExecutor(true);

    public Dispatcher(int kind) {
    }
}
