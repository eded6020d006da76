/*
 * Continuation state for SuspendingWorker.execute. Resuming stores the incoming result, sets the
 * top bit of label, and re-enters execute with this object.
 */
package unnamed;

public final class SuspendLambdaState extends ContinuationBase {
  public final SuspendingWorker owner;
  public Object result;
  public int label;
  public WorkerState state;
  public SuspendingWorker continuation;
  public boolean started;

  public SuspendLambdaState(SuspendingWorker owner, ContinuationBase c) {
    super(c);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(Object o) {
    this.result = o;
    this.label |= Integer.MIN_VALUE;
    return owner.execute(null, this);
  }
}
