// Stand-in for the mediation SDK's pending dispatch items.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PendingItems extends CopyOnWriteArrayList<Runnable> {
}
