/*
 * Continuation that keeps a suspended call's locals (owner, target, elapsed time, error) and its
 * state label, and on resumption passes itself back to the dispatcher's resume method.
 */
package unnamed;

public final class InvokeContinuation extends ContinuationBase {
    public StateMachine owner;
    public Target target;
    public int label;
    public long elapsed;
    public Object result;
    public Throwable error;
    public final StateMachine dispatcher;

    public InvokeContinuation(StateMachine dispatcher, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering resume, so resume receives this
        // continuation with the marked label and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.resume(null, this);
    }
}
