// Stand-in for the mediation SDK's report batching trigger: fires once the interval passes or the bulk count is reached.
package unnamed;

public final class BatchTrigger extends EventSubject {
    public Object interval;
    public int bulkCount;
}
