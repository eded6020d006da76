// Stand-in for a class with a suspending execute, resumed through SuspendingContinuation.
package unnamed;

public interface SuspendOwner {
    Object execute(Object input, SuspendingContinuation continuation);
}
