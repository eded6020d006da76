/*
 * Continuation that stores the resumed result and hands control back to its owner's execute method
 * with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public int label;
    public CallbackState callbackState;
    public Object result;
    public final SuspendOwner owner;

    public SuspendingContinuation(
            SuspendOwner owner,
            kotlin.coroutines.Continuation continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits; for example label 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
