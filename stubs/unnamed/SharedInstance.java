// Stand-in for a Play services measurement flag holder, shared through SharedInstanceSupplier.
package unnamed;

public class SharedInstance {
}
