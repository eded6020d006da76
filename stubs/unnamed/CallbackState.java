// Stand-in for the callback state a SuspendOwner keeps across a suspension.
package unnamed;

public class CallbackState {
}
