// Stand-in for a suspending state machine: resume carries on from the continuation's label.
package unnamed;

public interface StateMachine {
    Object resume(Target target, InvokeContinuation continuation);
}
