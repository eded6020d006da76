// Stand-in for the delegate a ListenerHolder keeps.
package unnamed;

public class ListenerDelegate {
}
