/*
 * Continuation object that carries a suspending FlowCollector.emit call across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationBase {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On resumption it stores the result, sets the top bit of label to flag the call as
        // resumed, and re-enters emit with this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
