// Stand-in for the mediation SDK's static holders: the core for the adapters and the core's task executor.
package unnamed;

public final class ComponentHolder {
    public static CoreComponent coreComponent;
    public final Object executor = new TaskExecutor(false);
}
