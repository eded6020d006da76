// Stand-in for a Play services measurement flag holder, shared through SharedHelperSupplier.
package unnamed;

public class SharedHelper {
}
