// Stand-in for Play services measurement's service host (zzio) as its task scheduler sees it: the
// logger, and the check that a component was created.
package unnamed;

public class ServiceRoot {
    public final Logger logger = new Logger();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
