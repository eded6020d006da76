// Stand-in for WorkManager's Configuration: its tracer.
package unnamed;

public final class WorkConfiguration {
    public final OperationTracer tracer = new OperationTracer();
}
