/*
 * Carries the suspended state of JobRecord.process; each resumption saves the result, sets the top
 * bit of label, and re-enters process on the owning record.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase
{
    public int label;
    public Object result;
    public final JobRecord owner;
    public JobRecord helper;

    public SuspendContinuation(JobRecord owner, ContinuationBase completion)
    {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.process(this);
    }
}
