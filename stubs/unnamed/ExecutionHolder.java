// Stand-in for the mediation SDK's static request-scope holders.
package unnamed;

public final class ExecutionHolder {
    public static SdkScope executionScope;
    public static TaskScheduler taskScheduler;
    private static Dispatcher dispatcher;

    public static synchronized Dispatcher dispatcher() {
        if (dispatcher == null) {
            dispatcher = new Dispatcher(15);
        }
        return dispatcher;
    }
}
