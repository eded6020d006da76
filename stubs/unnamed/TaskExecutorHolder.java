// Stand-in for the mediation SDK's holder of the scheduling executor.
package unnamed;

public final class TaskExecutorHolder {
    public final SerialExecutor executor = new SerialExecutor();
}
